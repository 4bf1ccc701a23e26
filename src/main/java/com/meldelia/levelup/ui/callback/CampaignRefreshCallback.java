/*
 * Parses one campaign object from a response body and writes it to the campaign content provider
 * through UpsertUtil, with id as the key column. It is built with the request and fragment tag
 * that its base class keeps, or rebuilt from a Parcel through CREATOR. It adds no state of its
 * own, so the base parcel layout is all that travels. parseResponse returns null, so the stored
 * row is the only output.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Campaign;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.yourcompany.android.app.CampaignContract;
import com.yourcompany.android.app.UpsertUtil;

import org.json.JSONException;
import org.json.JSONObject;

import static com.yourcompany.android.app.ClaimParser.optString;

/**
 * Stores a campaign.
 */
public final class CampaignRefreshCallback extends AbstractRefreshCallback {

    public static final Parcelable.Creator<CampaignRefreshCallback> CREATOR =
            createCreator(CampaignRefreshCallback.class);

    public CampaignRefreshCallback(final AbstractRequest request, final String fragmentTag) {
        super(request, fragmentTag);
    }

    public CampaignRefreshCallback(final Parcel in) {
        super(in);
    }

    @Override
    protected Parcelable parseResponse(final Context context, final LevelUpResponse response)
            throws JSONException {
        final JSONObject json = new JSONObject(response.getData());
        // Only id is read with getLong, so a body without it throws JSONException out of
        // parseResponse before anything is written. The optBoolean flags fall back to false and
        // value_amount falls back to 0 when absent.
        final Campaign campaign = new Campaign(json.optBoolean("applies_to_all_merchants"),
                optString(json, "confirmation_html"), json.getLong("id"),
                optString(json, "message_for_email_body"),
                optString(json, "message_for_email_subject"),
                optString(json, "message_for_facebook"),
                optString(json, "message_for_email_twitter"), optString(json, "name"),
                optString(json, "offer_html"), json.optBoolean("shareable"),
                optString(json, "share_url_email"), optString(json, "share_url_facebook"),
                optString(json, "share_url_twitter"), optString(json, "sponsor"),
                optString(json, "type"), new MonetaryValue(json.optLong("value_amount")));
        UpsertUtil.upsert(context, CampaignContract.getContentUri(context),
                CampaignContract.toContentValues(campaign), "id");
        // Returns null because the result of a refresh is the row written above, not a value for
        // the main thread.
        return null;
    }
}
