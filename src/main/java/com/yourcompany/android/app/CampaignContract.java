package com.yourcompany.android.app;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.model.Campaign;

/**
 * Content URI of the campaigns table, and the mapping from a Campaign to a row.
 */
public final class CampaignContract implements BaseColumns {
    private static volatile Uri cachedUri = null;
    private static final Object[] LOCK = new Object[] {};

    /**
     * Cached after the first call with the same double-checked pattern. The first caller's context
     * fixes the URI.
     */
    public static Uri getContentUri(final Context context) {
        Uri returnValue = cachedUri;
        if (null == returnValue) {
            synchronized (LOCK) {
                returnValue = cachedUri;
                if (null == returnValue) {
                    cachedUri = returnValue = BaseUris.getBaseUri(context).buildUpon()
                            .appendPath("campaigns").build();
                }
            }
        }

        return returnValue;
    }

    public static final ContentValues toContentValues(final Campaign campaign) {
        // Capacity 16 matches the sixteen columns put below.
        final ContentValues values = new ContentValues(16);
        values.put("applies_to_all_merchants", campaign.b());
        values.put("confirmation_html", campaign.c());
        values.put("id", campaign.d());
        values.put("message_for_email_body", campaign.e());
        values.put("message_for_email_subject", campaign.f());
        // The getter letters do not follow column order here: h precedes g, and k is put near the
        // end. Check each pairing before reordering.
        values.put("message_for_facebook", campaign.h());
        values.put("message_for_email_twitter", campaign.g());
        values.put("name", campaign.i());
        values.put("offer_html", campaign.j());
        values.put("shareable", campaign.l());
        values.put("share_url_email", campaign.m());
        values.put("share_url_facebook", campaign.n());
        values.put("share_url_twitter", campaign.o());
        values.put("sponsor", campaign.p());
        values.put("type", campaign.k());
        values.put("value_amount", campaign.q().a());

        return values;
    }
}
