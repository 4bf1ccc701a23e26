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
    public User fromCursor(final Cursor c) {
        return new User(c.getLong(c.getColumnIndexOrThrow("id")),
                c.getString(c.getColumnIndexOrThrow("born_at")),
                0 != c.getInt(c.getColumnIndexOrThrow("connected_to_facebook")),
                c.getString(c.getColumnIndexOrThrow("email")),
                c.getString(c.getColumnIndexOrThrow("first_name")),
                c.getString(c.getColumnIndexOrThrow("gender")),
                c.getString(c.getColumnIndexOrThrow("last_name")),
                c.getInt(c.getColumnIndexOrThrow("merchants_visited_count")),
                c.getInt(c.getColumnIndexOrThrow("order_count")),
                c.getString(c.getColumnIndexOrThrow("terms_accepted_at")),
                new MonetaryValue(c.getLong(c.getColumnIndexOrThrow("global_credit_amount"))),
                new MonetaryValue(c.getLong(c.getColumnIndexOrThrow("total_savings_amount"))));
    }
}
