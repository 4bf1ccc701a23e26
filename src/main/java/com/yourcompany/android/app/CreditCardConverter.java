/*
 * Reads credit cards from a cursor by column name, either one row or every row from the current
 * one to the end.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import com.meldelia.levelup.core.model.CreditCard;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads CreditCards from cursors, by column name.
 */
public final class CreditCardConverter {
    public CreditCardConverter(final Context context) {
    }

    /**
     * @return the CreditCard at the cursor's current row.
     */
    public CreditCard fromCursor(final Cursor c) {
        // A missing column throws from getColumnIndexOrThrow; promoted is true for any non-zero
        // value.
        return new CreditCard(c.getString(c.getColumnIndexOrThrow("description")),
                c.getString(c.getColumnIndexOrThrow("expiration_month")),
                c.getString(c.getColumnIndexOrThrow("expiration_year")),
                c.getLong(c.getColumnIndexOrThrow("id")),
                c.getString(c.getColumnIndexOrThrow("last_4")),
                0 != c.getInt(c.getColumnIndexOrThrow("promoted")),
                c.getString(c.getColumnIndexOrThrow("type")),
                c.getString(c.getColumnIndexOrThrow("bin")));
    }

    /**
     * @return the CreditCards of the cursor's rows from the current one (the first) on.
     */
    public List<CreditCard> listFromCursor(final Cursor c) {
        // getCount sizes the list for all rows, which is exact only when reading starts at the
        // first row.
        final List<CreditCard> result = new ArrayList<CreditCard>(c.getCount());
        // The do-while reads the current row before moving, so the cursor must already be on a
        // row; positioned at row 1 of 3, it returns two cards.
        do {
            result.add(fromCursor(c));
        } while (c.moveToNext());
        return result;
    }
}
