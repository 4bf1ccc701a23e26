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
    public Order fromCursor(final Cursor c) {
        return new Order(c.getString(c.getColumnIndexOrThrow("uuid")),
                c.getString(c.getColumnIndexOrThrow("merchant_name")),
                c.getString(c.getColumnIndexOrThrow("location_name")),
                new MonetaryValue(c.getLong(c.getColumnIndexOrThrow("spend_amount"))),
                new MonetaryValue(c.getLong(c.getColumnIndexOrThrow("tip_amount"))),
                new MonetaryValue(c.getLong(c.getColumnIndexOrThrow("total_amount"))),
                c.getString(c.getColumnIndexOrThrow("transacted_at")));
    }
}
