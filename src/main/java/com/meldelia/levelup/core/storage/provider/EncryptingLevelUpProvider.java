/*
 * Content provider that maps URIs to tables of one SQLite database. It encrypts the listed columns
 * on the way in and wraps query cursors so they decrypt on the way out. Each call matches the URI,
 * narrows id URIs to one row by _id, runs the SQLite operation and notifies observers of the
 * table's base URI. The key depends on KEY_SALT, the package name and ANDROID_ID, so values
 * written under one package name and ANDROID_ID fail to decrypt under another.
 */
package com.meldelia.levelup.core.storage.provider;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.Settings;

import com.meldelia.levelup.core.storage.AESObfuscator;
import com.yourcompany.android.app.AppUriMatch;
import com.yourcompany.android.app.AppUriMatcher;
import com.yourcompany.android.app.DecryptingCursor;
import com.yourcompany.android.app.LevelUpDatabaseHelper;
import com.yourcompany.android.app.UpsertUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's content provider over {@link LevelUpDatabaseHelper}'s database. The columns listed in
 * {@link #ENCRYPTED_COLUMNS} are stored encrypted and read back decrypted.
 */
public final class EncryptingLevelUpProvider extends ContentProvider {
    /**
     * Salt of the encryption key.
     */
    public static final byte[] KEY_SALT = { 83, -12, 7, 120, -66, 31, 2, -99, 45, 18, -7, 64,
            101, -38, 9, 77, -120, 55, 3, -14 };

    /**
     * Maps a table name to the columns stored encrypted; unlisted tables pass through unchanged in
     * both directions. Because stored values are ciphertext, a selection or sort on these columns
     * compares ciphertext, not the plain value.
     */
    private static final Map<String, List<String>> ENCRYPTED_COLUMNS =
            new HashMap<String, List<String>>();
    static {
        ENCRYPTED_COLUMNS.put("oauths", Arrays.asList("oauth_token"));
        ENCRYPTED_COLUMNS.put("payment_tokens", Arrays.asList("data"));
        ENCRYPTED_COLUMNS.put("users", Arrays.asList("born_at", "email", "first_name",
                "last_name"));
    }

    /**
     * Built in onCreate, which the platform runs before the other entry points.
     */
    private AppUriMatcher matcher;

    @Override
    public boolean onCreate() {
        matcher = new AppUriMatcher(getContext());
        return true;
    }

    private SQLiteDatabase getDatabase() {
        // Looked up on each call instead of being held, so the database is only opened by the
        // first operation that needs it.
        return LevelUpDatabaseHelper.getInstance(getContext()).getWritableDatabase();
    }

    private String getDeviceId() {
        // ANDROID_ID feeds the key, so it must be the same at write time and read time for values
        // to decrypt.
        return Settings.Secure.getString(getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    /**
     * Matches the URI; an unknown URI has no table and is refused.
     */
    private AppUriMatch match(final Uri uri) {
        // getType calls the matcher directly instead, so that it can return null rather than
        // throw.
        final AppUriMatch match = matcher.match(uri);
        if (!match.isRecognizedMatch) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return match;
    }

    private static String idSelection(final AppUriMatch match, final Uri uri,
            final String selection) {
        // For an id URI, an _id = ? clause is combined with the caller's selection. idArgs must
        // add the matching argument so the placeholders and arguments stay in step.
        return match.isIdUri() ? UpsertUtil.combineSelections(selection, BaseColumns._ID + " = ?")
                : selection;
    }

    private static String[] idArgs(final AppUriMatch match, final Uri uri, final String[] args) {
        // Appends the last path segment, e.g. 42 from .../users/42, to the caller's arguments to
        // fill the _id placeholder that idSelection adds.
        return match.isIdUri() ? UpsertUtil.appendSelectionArgs(args, uri.getLastPathSegment())
                : args;
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection,
            final String[] selectionArgs, final String sortOrder) {
        final AppUriMatch match = match(uri);
        String[] columns = projection;
        // A bare _count projection asks for the number of rows.
        if (null != projection && 1 == projection.length
                && BaseColumns._COUNT.equals(projection[0])) {
            // E.g. the projection {_count} becomes COUNT(*) AS _count, giving one row whose count
            // sits in a column still named _count.
            columns = new String[] { "COUNT(*) AS " + BaseColumns._COUNT };
        }
        // groupBy and having are always null; for id URIs the extra clause narrows the result to
        // one row.
        Cursor cursor = getDatabase().query(match.getTableName(), columns,
                idSelection(match, uri, selection), idArgs(match, uri, selectionArgs), null, null,
                sortOrder);
        // Looked up by table. A projection without any encrypted column gives an empty index
        // array, so the wrapper decrypts nothing.
        final List<String> encrypted = ENCRYPTED_COLUMNS.get(match.getTableName());
        if (null != encrypted) {
            final List<Integer> indexes = new ArrayList<Integer>();
            for (final String column : encrypted) {
                // -1 means the projection left the column out, so it is skipped.
                final int index = cursor.getColumnIndex(column);
                if (-1 != index) {
                    indexes.add(index);
                }
            }
            final int[] indexArray = new int[indexes.size()];
            for (int i = 0; i < indexArray.length; i++) {
                indexArray[i] = indexes.get(i);
            }
            // Only listed tables are wrapped; cursors for other tables are returned unwrapped.
            cursor = new DecryptingCursor(getDeviceId(), getContext().getPackageName(), cursor,
                    indexArray);
        }
        // Registers on the table's base URI, the same URI that insert, update and delete notify,
        // so even id-URI queries hear about any change to the table.
        cursor.setNotificationUri(getContext().getContentResolver(), match.getBaseUri());
        return cursor;
    }

    private ContentValues encrypt(final String table, final ContentValues values) {
        final List<String> encrypted = ENCRYPTED_COLUMNS.get(table);
        // Unlisted tables and null values are returned as they are.
        if (null == encrypted || null == values) {
            return values;
        }
        // Works on a copy, so the caller's ContentValues keeps the plain values.
        final ContentValues result = new ContentValues(values);
        // Built on each write to a listed table, which runs the 1024-round key derivation each
        // time.
        final AESObfuscator obfuscator = new AESObfuscator(KEY_SALT, getContext().getPackageName(),
                getDeviceId());
        for (final String column : encrypted) {
            // Absent or null columns are left alone, so a null is stored as null. Non-string
            // values are read through getAsString and stored as encrypted text.
            if (null != values.getAsString(column)) {
                result.put(column, obfuscator.obfuscate(values.getAsString(column)));
            }
        }
        return result;
    }

    @Override
    public Uri insert(final Uri uri, final ContentValues values) {
        final AppUriMatch match = match(uri);
        // SQLiteDatabase.insert returns -1 on failure; then null is returned and no change is
        // announced.
        final long id = getDatabase().insert(match.getTableName(), null,
                encrypt(match.getTableName(), values));
        if (-1 == id) {
            return null;
        }
        getContext().getContentResolver().notifyChange(match.getBaseUri(), null);
        // The new row's URI is the base URI plus the row id, e.g. base/17.
        return ContentUris.withAppendedId(match.getBaseUri(), id);
    }

    @Override
    public int update(final Uri uri, final ContentValues values, final String selection,
            final String[] selectionArgs) {
        final AppUriMatch match = match(uri);
        final int count = getDatabase().update(match.getTableName(),
                encrypt(match.getTableName(), values), idSelection(match, uri, selection),
                idArgs(match, uri, selectionArgs));
        // Observers are notified even when no row changed.
        getContext().getContentResolver().notifyChange(match.getBaseUri(), null);
        return count;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {
        final AppUriMatch match = match(uri);
        // A null selection on a plain table URI deletes every row of the table.
        final int count = getDatabase().delete(match.getTableName(),
                idSelection(match, uri, selection), idArgs(match, uri, selectionArgs));
        getContext().getContentResolver().notifyChange(match.getBaseUri(), null);
        return count;
    }

    /**
     * Applies the operations in one transaction: a failed operation or assert undoes the batch
     * and its {@link OperationApplicationException} reaches the caller.
     */
    @Override
    public ContentProviderResult[] applyBatch(
            final ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {
        // ContentProvider.applyBatch runs each operation through this provider's own insert,
        // update and delete. Those use this same database, so the whole batch falls inside one
        // transaction.
        final SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            final ContentProviderResult[] results = super.applyBatch(operations);
            // Reached only if every operation and assert passed. An exception skips this line, so
            // endTransaction rolls the batch back.
            db.setTransactionSuccessful();
            return results;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public String getType(final Uri uri) {
        // Unlike the other entry points, an unknown URI gives null here rather than an exception.
        final AppUriMatch match = matcher.match(uri);
        return match.isRecognizedMatch ? match.getMimeType() : null;
    }
}
