/*
 * Rebuilds a Loyalty from one cursor row written by LoyaltyContract.toContentValues. It reads each
 * column by name and wraps each stored long amount in a MonetaryValue.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.MonetaryValue;

/**
 * Reads Loyaltys from cursors, by column name.
 */
public final class LoyaltyConverter {
    public LoyaltyConverter(final Context context) {
    }

    /**
     * @return the Loyalty at the cursor's current row.
     */
    public Loyalty fromCursor(final Cursor c) {
        // loyalty_enabled was written as a boolean, which SQLite keeps as an integer, so any
        // non-zero value reads as true. A missing column makes getColumnIndexOrThrow throw
        // IllegalArgumentException.
        return new Loyalty(0 != c.getInt(c.getColumnIndexOrThrow("loyalty_enabled")),
                c.getLong(c.getColumnIndexOrThrow("merchant_id")),
                c.getInt(c.getColumnIndexOrThrow("orders_count")),
                c.getInt(c.getColumnIndexOrThrow("progress_percentage")),
                new MonetaryValue(c.getLong(c.getColumnIndexOrThrow("merchant_earn_amount"))),
                new MonetaryValue(c.getLong(c.getColumnIndexOrThrow("merchant_spend_amount"))),
                new MonetaryValue(c.getLong(c.getColumnIndexOrThrow("potential_credit_amount"))),
                new MonetaryValue(c.getLong(c.getColumnIndexOrThrow("savings_amount"))),
                new MonetaryValue(c.getLong(c.getColumnIndexOrThrow("spend_remaining_amount"))),
                new MonetaryValue(c.getLong(c.getColumnIndexOrThrow("total_volume_amount"))));
    }
}
