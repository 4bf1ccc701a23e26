/*
 * Rebuilds an Order from one cursor row, reading the columns by name and wrapping the three stored
 * long amounts in MonetaryValue.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import com.meldelia.levelup.core.model.Order;
import com.meldelia.levelup.core.model.MonetaryValue;

/**
 * Reads Orders from cursors, by column name.
 */
public final class OrderConverter {
    public OrderConverter(final Context context) {
    }

    /**
     * @return the Order at the cursor's current row.
     */
    public Order fromCursor(final Cursor cursor) {
        // transacted_at is passed on as the raw string, with no parsing here. Every column must be
        // present in the projection, or getColumnIndexOrThrow throws.
        return new Order(cursor.getString(cursor.getColumnIndexOrThrow("uuid")),
                cursor.getString(cursor.getColumnIndexOrThrow("merchant_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("location_name")),
                new MonetaryValue(cursor.getLong(cursor.getColumnIndexOrThrow("spend_amount"))),
                new MonetaryValue(cursor.getLong(cursor.getColumnIndexOrThrow("tip_amount"))),
                new MonetaryValue(cursor.getLong(cursor.getColumnIndexOrThrow("total_amount"))),
                cursor.getString(cursor.getColumnIndexOrThrow("transacted_at")));
    }
}
