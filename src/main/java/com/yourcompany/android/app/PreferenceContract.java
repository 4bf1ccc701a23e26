/*
 * Gives the content URI for the preferences table, built once from the base URI. Also builds a row
 * of key and value columns.
 */
package com.yourcompany.android.app;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Content URI of the preferences table, and the row of a key and value.
 */
public final class PreferenceContract implements BaseColumns {
    private static volatile Uri cachedUri = null;
    private static final Object[] LOCK = new Object[] {};

    public static Uri getContentUri(final Context context) {
        // The volatile read comes first so later calls skip the lock, and the re-read inside the
        // lock stops two threads from both building the URI. Whichever context arrives first fixes
        // the URI.
        Uri returnValue = cachedUri;
        if (null == returnValue) {
            synchronized (LOCK) {
                returnValue = cachedUri;
                if (null == returnValue) {
                    cachedUri = returnValue = BaseUris.getBaseUri(context).buildUpon()
                            .appendPath("preferences").build();
                }
            }
        }

        return returnValue;
    }

    /**
     * A null value is stored as a null column.
     */
    public static ContentValues toContentValues(final String key, final String value) {
        final ContentValues values = new ContentValues(2);
        values.put("key", key);
        values.put("value", value);

        return values;
    }
}
