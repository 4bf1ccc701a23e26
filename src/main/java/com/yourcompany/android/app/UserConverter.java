/*
 * Rebuilds a User from the cursor's current row, looking up each column by name. The column order
 * in the query therefore does not matter, but every column must be present or
 * getColumnIndexOrThrow throws. The constructor's Context is not kept.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.model.MonetaryValue;

/**
 * Reads Users from cursors, by column name.
 */
public final class UserConverter {
    public UserConverter(final Context context) {
    }

    /**
     * @return the User at the cursor's current row.
     */
    public User fromCursor(final Cursor cursor) {
        // Arguments follow the User constructor's order, mirroring UserContract.toContentValues.
        // The Facebook flag is true for any non-zero stored int, and the two amounts become
        // MonetaryValues again.
        return new User(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("born_at")),
                0 != cursor.getInt(cursor.getColumnIndexOrThrow("connected_to_facebook")),
                cursor.getString(cursor.getColumnIndexOrThrow("email")),
                cursor.getString(cursor.getColumnIndexOrThrow("first_name")),
                cursor.getString(cursor.getColumnIndexOrThrow("gender")),
                cursor.getString(cursor.getColumnIndexOrThrow("last_name")),
                cursor.getInt(cursor.getColumnIndexOrThrow("merchants_visited_count")),
                cursor.getInt(cursor.getColumnIndexOrThrow("order_count")),
                cursor.getString(cursor.getColumnIndexOrThrow("terms_accepted_at")),
                new MonetaryValue(cursor.getLong(cursor.getColumnIndexOrThrow("global_credit_amount"))),
                new MonetaryValue(cursor.getLong(cursor.getColumnIndexOrThrow("total_savings_amount"))));
    }
}
