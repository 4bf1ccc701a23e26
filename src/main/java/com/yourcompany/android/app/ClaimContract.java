/*
 * Supplies only the claims table's content Uri, built from the app's base Uri on the first call
 * and cached in a volatile field that is checked again under LOCK; it offers no ContentValues
 * conversion.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

public final class ClaimContract implements BaseColumns {
    private static volatile Uri cachedUri = null;
    private static final Object[] LOCK = new Object[] {};

    public static Uri getContentUri(final Context context) {
        Uri returnValue = cachedUri;
        if (null == returnValue) {
            synchronized (LOCK) {
                returnValue = cachedUri;
                if (null == returnValue) {
                    cachedUri = returnValue = BaseUris.getBaseUri(context).buildUpon()
                            .appendPath("claims").build();
                }
            }
        }

        return returnValue;
    }
}
