/*
 * Provides the content URI of the orders table, appended to the base URI on first use and cached
 * for later calls.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Content URI of the orders table.
 */
public final class OrderContract implements BaseColumns {
    private static volatile Uri cachedUri = null;
    private static final Object[] LOCK = new Object[] {};

    public static Uri getContentUri(final Context context) {
        // Uses the same double-checked locking as LoyaltyContract: a lock-free read of the
        // volatile field, then a second check under LOCK, so the URI is built at most once.
        Uri returnValue = cachedUri;
        if (null == returnValue) {
            synchronized (LOCK) {
                returnValue = cachedUri;
                if (null == returnValue) {
                    cachedUri = returnValue = BaseUris.getBaseUri(context).buildUpon()
                            .appendPath("orders").build();
                }
            }
        }

        return returnValue;
    }
}
