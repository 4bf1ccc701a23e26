/*
 * Background service that copies a bundled SQLite file out of the raw resources, reads every app
 * table in it, and bulk-inserts the rows into the provider table of the same name. The work runs
 * on the IntentService worker thread, one start at a time. The copied file is deleted when the
 * work ends.
 */
package com.meldelia.levelup.core.service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.yourcompany.android.app.BaseUris;
import com.yourcompany.android.app.RawResourceCopier;
import com.yourcompany.android.app.RawResources;

import java.io.File;

/**
 * Seeds the app's database with the rows of the raw resource {@code levelup_cache_preseed} (a
 * SQLite database whose tables are named as the app's), through the provider.
 */
public final class DatabasePreseedService extends IntentService {
    public DatabasePreseedService() {
        super(DatabasePreseedService.class.getSimpleName());
    }

    /**
     * Starts the seeding. It runs later, so this may be called while the database is being
     * created.
     */
    public static void startPreseed(final Context context) {
        // Only queues the work. The worker thread reaches the provider later, which is why this
        // call can be made during database creation.
        context.startService(new Intent(context, DatabasePreseedService.class));
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        final File file = RawResourceCopier.copyRawResource(this, "levelup_cache_preseed.sqlite3",
                RawResources.levelup_cache_preseed);
        // A null file leaves nothing to seed, so the service returns without doing anything.
        if (null == file) {
            return;
        }
        final SQLiteDatabase seed = SQLiteDatabase.openDatabase(file.getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        try {
            // The filter skips SQLite's internal tables and the android_metadata table, so only
            // the app's own tables are copied.
            final Cursor tables = seed.rawQuery("SELECT name FROM sqlite_master WHERE type = ?"
                    + " AND name NOT LIKE 'sqlite%' AND name != 'android_metadata'",
                    new String[] { "table" });
            while (tables.moveToNext()) {
                final Cursor rows = seed.query(tables.getString(0), null, null, null, null, null,
                        null);
                // The array is sized from getCount and filled one row per moveToNext, so index i
                // matches the row position.
                final ContentValues[] values = new ContentValues[rows.getCount()];
                for (int i = 0; rows.moveToNext(); i++) {
                    values[i] = new ContentValues();
                    DatabaseUtils.cursorRowToContentValues(rows, values[i]);
                }
                rows.close();
                // The table name becomes the last path segment under the base URI; e.g. a table
                // named users is inserted at the base URI plus /users.
                getContentResolver().bulkInsert(BaseUris.getBaseUri(this).buildUpon()
                        .appendPath(tables.getString(0)).build(), values);
            }
            tables.close();
        } finally {
            // Closing and deleting in finally removes the copied file even when a query or insert
            // throws.
            seed.close();
            file.delete();
        }
    }
}
