/*
 * Handles the response to a claim request. It parses the JSON body into a Claim, shows a long
 * toast with the claimed value formatted for the context, and then finishes the activity. It is
 * Parcelable through CREATOR and the Parcel constructor, so it can be restored with its worker
 * fragment.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.ClaimParser;
import com.yourcompany.android.app.StringResourceIds;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listener for claiming assimilation campaign.
 * 
 */
public final class AssimilationActivity$AssimilationCampaignClaimingCallback extends
        AbstractSubmitRequestCallback {

    /**
     * Creator.
     */
    public static final Parcelable.Creator<AssimilationActivity$AssimilationCampaignClaimingCallback> CREATOR =
            createCreator(AssimilationActivity$AssimilationCampaignClaimingCallback.class);

    @Override
    protected final Parcelable parseResponse(final Context context, final LevelUpResponse body)
            throws JSONException {
        // A body whose data is not a JSON object throws JSONException, which leaves this method to
        // its caller.
        return new ClaimParser().parse(new JSONObject(body.getData()));
    }

    @Override
    protected final void onSuccess(final ActivityContext activityContext,
            final Parcelable returned, final boolean cachedDataAvailable) {
        final Claim claim = (Claim) returned;
        // A null claim skips the toast, but the activity still finishes.
        if (null != claim) {
            final Context context = activityContext;

            Toast.makeText(
                    context,
                    context.getString(StringResourceIds.levelup_assimilation_success_message_format,
                            claim.getValue().format(context)), Toast.LENGTH_LONG).show();
        }
        // Finishing runs whether or not a claim was parsed, so a successful request always closes
        // the screen.
        activityContext.finish();
    }

    /**
     * Constructor.
     * 
     * @param parcel parcel.
     */
    public AssimilationActivity$AssimilationCampaignClaimingCallback(final Parcel parcel) {
        super(parcel);
    }

    /**
     * Constructor.
     */
    public AssimilationActivity$AssimilationCampaignClaimingCallback() {
        // parameter-less constructor.
    }
}
