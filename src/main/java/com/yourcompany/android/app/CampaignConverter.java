/*
 * Maps the current row of a campaign cursor to a Campaign by looking up each column by name. A
 * missing column throws IllegalArgumentException from getColumnIndexOrThrow.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import com.meldelia.levelup.core.model.Campaign;
import com.meldelia.levelup.core.model.MonetaryValue;

/**
 * Reads Campaigns from cursors, by column name.
 */
public final class CampaignConverter {
    public CampaignConverter(final Context context) {
    }

    /**
     * @return the Campaign at the cursor's current row.
     */
    public Campaign fromCursor(final Cursor c) {
        // The cursor must already be on a row. Values are passed in the Campaign constructor's
        // order. Integer flags become true for any non-zero value, so 2 gives true, and
        // value_amount is wrapped in a MonetaryValue as a long.
        return new Campaign(0 != c.getInt(c.getColumnIndexOrThrow("applies_to_all_merchants")),
                c.getString(c.getColumnIndexOrThrow("confirmation_html")),
                c.getLong(c.getColumnIndexOrThrow("id")),
                c.getString(c.getColumnIndexOrThrow("message_for_email_body")),
                c.getString(c.getColumnIndexOrThrow("message_for_email_subject")),
                c.getString(c.getColumnIndexOrThrow("message_for_facebook")),
                c.getString(c.getColumnIndexOrThrow("message_for_email_twitter")),
                c.getString(c.getColumnIndexOrThrow("name")),
                c.getString(c.getColumnIndexOrThrow("offer_html")),
                0 != c.getInt(c.getColumnIndexOrThrow("shareable")),
                c.getString(c.getColumnIndexOrThrow("share_url_email")),
                c.getString(c.getColumnIndexOrThrow("share_url_facebook")),
                c.getString(c.getColumnIndexOrThrow("share_url_twitter")),
                c.getString(c.getColumnIndexOrThrow("sponsor")),
                c.getString(c.getColumnIndexOrThrow("type")),
                new MonetaryValue(c.getLong(c.getColumnIndexOrThrow("value_amount"))));
    }
}
