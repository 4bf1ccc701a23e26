/*
 * Builds a PaymentToken from the id and data columns of a cursor row, the same columns
 * PaymentTokenContract writes.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.meldelia.levelup.core.model.PaymentToken;

/**
 * Reads PaymentTokens from cursors, by column name.
 */
public final class PaymentTokenConverter {
    public PaymentTokenConverter(final Context context, final Uri uri) {
    }

    /**
     * @return the PaymentToken at the cursor's current row.
     */
    public PaymentToken fromCursor(final Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException if either column is missing from
        // the projection.
        return new PaymentToken(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("data")));
    }
}
