/*
 * Gives the campaigns table's content Uri, built once from the app's base Uri, and turns a
 * Campaign model into ContentValues keyed by that table's column names.
 */
package com.yourcompany.android.app;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.model.Campaign;

public final class CampaignContract implements BaseColumns {
    /**
     * Shared lazily built Uri; volatile, so a thread that sees it non-null also sees the fully
     * built Uri.
     */
    private static volatile Uri cachedUri = null;
    private static final Object[] LOCK = new Object[] {};

    /**
     * Double-checked locking: the unlocked read skips the lock once the Uri exists, and the second
     * read inside the lock stops two threads from both building it. The context of the first call
     * decides the Uri; later contexts are ignored.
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
        // Sized for the sixteen columns put below.
        final ContentValues values = new ContentValues(16);
        values.put("applies_to_all_merchants", campaign.isAppliesToAllMerchants());
        values.put("confirmation_html", campaign.getConfirmationHtml());
        values.put("id", campaign.getId());
        values.put("message_for_email_body", campaign.getMessageForEmailBody());
        values.put("message_for_email_subject", campaign.getMessageForEmailSubject());
        // Not in column order: message_for_facebook (getMessageForFacebook) precedes
        // message_for_email_twitter (getMessageForTwitter). Check each pairing before reordering.
        values.put("message_for_facebook", campaign.getMessageForFacebook());
        values.put("message_for_email_twitter", campaign.getMessageForTwitter());
        values.put("name", campaign.getName());
        values.put("offer_html", campaign.getOfferHtml());
        values.put("shareable", campaign.isShareable());
        values.put("share_url_email", campaign.getShareUrlEmail());
        values.put("share_url_facebook", campaign.getShareUrlFacebook());
        values.put("share_url_twitter", campaign.getShareUrlTwitter());
        values.put("sponsor", campaign.getSponsor());
        values.put("type", campaign.getType());
        // getValue() is dereferenced, so a campaign without a value object throws
        // NullPointerException here; only the amount is stored.
        values.put("value_amount", campaign.getValue().getAmount());

        return values;
    }
}
