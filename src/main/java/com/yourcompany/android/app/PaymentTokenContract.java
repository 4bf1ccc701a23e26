/*
 * Gives the content URI for payment token rows, built once from the base URI. Also turns a token
 * into the id and data columns of a row.
 */
package com.yourcompany.android.app;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.model.PaymentToken;

/**
 * Content URI of the payment_tokens table, and the mapping from a PaymentToken to a row.
 */
public final class PaymentTokenContract implements BaseColumns {
    private static volatile Uri cachedUri = null;
    private static final Object[] LOCK = new Object[] {};

    public static Uri getContentUri(final Context context) {
        // Double-checked locking: the volatile read skips the lock once the URI is set, and the
        // second read under the lock keeps two threads from both building it. The first context
        // passed decides the URI for the whole process.
        Uri returnValue = cachedUri;
        if (null == returnValue) {
            synchronized (LOCK) {
                returnValue = cachedUri;
                if (null == returnValue) {
                    cachedUri = returnValue = BaseUris.getBaseUri(context).buildUpon()
                            .appendPath("payment_tokens").build();
                }
            }
        }

        return returnValue;
    }

    public static ContentValues toContentValues(final PaymentToken token) {
        final ContentValues values = new ContentValues(2);
        values.put("id", token.getId());
        values.put("data", token.getData());

        return values;
    }
}
