/*
 * Reads, writes and removes single string preferences stored as key and value rows behind
 * PreferenceContract's content Uri. Reads query the ContentResolver directly; writes and deletes
 * are built as ContentProviderOperation batches and handed to ContentProviderService.applyBatch
 * with the preference authority. Each query, assert, update and delete selects rows with the same
 * key = ? clause bound to the key.
 */
package com.yourcompany.android.app;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.service.ContentProviderService;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Provides get, set, and delete operations for preferences.
 */
public final class PreferenceStore {
    private static final String[] VALUE_PROJECTION = { "value" };

    private static final String[] COUNT_PROJECTION = new String[] { BaseColumns._COUNT };

    /**
     * The key goes in as a bound argument rather than being formatted into the SQL.
     */
    private static final String KEY_SELECTION = String.format(Locale.US, "%s = ?",
            "key");

    /**
     * Retrieve the preference value associated with the specified key.
     * 
     * @param context
     * @param key for the preferences.
     * @return the value; may be <code>null</code>
     */
    public final static String getValue(final Context context, final String key) {
        String value = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(PreferenceContract.getContentUri(context),
                    VALUE_PROJECTION, KEY_SELECTION, new String[] { key }, null);

            final int valueIndex = cursor
                    .getColumnIndexOrThrow("value");
            // A value comes back only when exactly one row has the key: no row, or two duplicate
            // rows, both give null.
            if (1 == cursor.getCount()) {
                final boolean hasValue = cursor.moveToFirst();
                if (hasValue) {
                    value = cursor.getString(valueIndex);
                }
            }
        } finally {
            // Closing in finally frees the cursor even when getColumnIndexOrThrow throws because
            // the value column is missing.
            if (null != cursor) {
                cursor.close();
            }
        }

        return value;
    }

    /**
     * Set the preference key to the specified value.
     * 
     * @param context
     * @param key for the preference.
     * @param value to set for the specified key.
     */
    public final static void setValue(final Context context, final String key, final String value) {
        doUpdateOperations(context, key, value);
    }

    /**
     * Delete the preference for the specified key.
     * 
     * @param context
     * @param key for the preference.
     */
    public final static void deleteValue(final Context context, final String key) {
        doDeleteOperations(context, key);
    }

    private static void doDeleteOperations(final Context context, final String key) {
        final Uri baseUri = PreferenceContract.getContentUri(context);
        final String[] selectionArgs = new String[] { key };
        final ArrayList<ContentProviderOperation> deleteOps = new ArrayList<ContentProviderOperation>();
        deleteOps.add(ContentProviderOperation
                .newDelete(PreferenceContract.getContentUri(context))
                .withSelection(KEY_SELECTION, selectionArgs).build());

        // The second batch argument is null here, unlike in doUpdateOperations.
        ContentProviderService.applyBatch(context, baseUri.getAuthority(), deleteOps, null);
    }

    private static void doUpdateOperations(final Context context, final String key,
            final String value) {
        final Uri baseUri = PreferenceContract.getContentUri(context);
        final String[] selectionArgs = new String[] { key };
        final ArrayList<ContentProviderOperation> assertOps = new ArrayList<ContentProviderOperation>();
        // The assert expects zero rows with this key; if a row already exists, applying it fails
        // with OperationApplicationException, which stops the batch before the insert that
        // follows.
        final ContentProviderOperation assertOp = ContentProviderOperation.newAssertQuery(baseUri)
                .withExpectedCount(0).withSelection(KEY_SELECTION, selectionArgs).build();
        assertOps.add(assertOp);
        // toContentValues is called twice, giving the insert and the update their own
        // ContentValues objects.
        final ContentValues values = PreferenceContract.toContentValues(key, value);
        final ContentProviderOperation insertOp = ContentProviderOperation.newInsert(baseUri)
                .withValues(values).build();
        assertOps.add(insertOp);

        // The update batch sets the same values on the row whose key matches and goes to
        // applyBatch as the second list, next to the assert-then-insert batch.
        final ArrayList<ContentProviderOperation> updateOps = new ArrayList<ContentProviderOperation>();
        updateOps.add(ContentProviderOperation.newUpdate(baseUri)
                .withSelection(KEY_SELECTION, selectionArgs)
                .withValues(PreferenceContract.toContentValues(key, value)).build());

        ContentProviderService.applyBatch(context, baseUri.getAuthority(), assertOps, updateOps);
    }
}
