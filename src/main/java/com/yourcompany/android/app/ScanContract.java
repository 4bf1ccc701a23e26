/*
 * Builds the scans table's content URI once, by appending "scans" to the base URI from BaseUris,
 * and caches it for the rest of the process. toContentValues maps a Scan to a row holding only its
 * "data" column, the same column ScanConverter reads back.
 */
package com.yourcompany.android.app;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.model.Scan;

/**
 * Content URI of the scans table, and the mapping from a Scan to a row.
 */
public final class ScanContract implements BaseColumns {
    /**
     * Volatile so a URI published under LOCK is seen fully built by threads that take the unlocked
     * fast path.
     */
    private static volatile Uri cachedUri = null;
    private static final Object[] LOCK = new Object[] {};

    public static Uri getContentUri(final Context context) {
        Uri returnValue = cachedUri;
        if (null == returnValue) {
            synchronized (LOCK) {
                returnValue = cachedUri;
                if (null == returnValue) {
                    cachedUri = returnValue = BaseUris.getBaseUri(context).buildUpon()
                            .appendPath("scans").build();
                }
            }
        }

        return returnValue;
    }

    public static ContentValues toContentValues(final Scan scan) {
        final ContentValues values = new ContentValues(1);
        values.put("data", scan.getData());

        return values;
    }
}
