/*
 * Turns the response of the claim request into a Claim and, when one comes back, shows a dialog
 * naming it. ClaimInterstitialFragment.submitClaim builds the request and hands a new instance of
 * this callback to DrawerNavigationActivity.attachWorkerFragment. The inherited flow then passes
 * the raw response to parseResponse and the parsed result to onSuccess. The class holds no fields
 * of its own, so parcelling it moves only what the base class stores.
 */
package com.meldelia.levelup.ui.fragment.interstitial;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.ClaimParser;
import com.yourcompany.android.app.MessageDialogFragment;
import com.yourcompany.android.app.StringResourceIds;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Callback that is invoked when the claim submit request completes.
 */
public final class ClaimInterstitialFragment$ClaimSubmitCallback extends AbstractSubmitRequestCallback {

    /**
     * Android rebuilds Parcelable objects through a public static CREATOR field; createCreator is
     * given this class to build it.
     */
    public static final Parcelable.Creator CREATOR =
        createCreator(ClaimInterstitialFragment$ClaimSubmitCallback.class);

    /**
     * {@inheritDoc}
     */
    @Override
    protected final Parcelable parseResponse(final Context context, final LevelUpResponse response)
            throws JSONException {

        // The response body must be a JSON object, or JSONException reaches the caller.
        return new ClaimParser().parse(new JSONObject(response.getData()));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onSuccess(final ActivityContext activityContext,
            final Parcelable claim, final boolean cachedDataAvailable) {

        // A null result shows no dialog at all.
        if (claim != null) {
            // The formatted claim value is computed once and fills both the dialog title and the
            // message, so the two always name the same claim.
            final String claimName = ((Claim) claim).getValue().format(activityContext);

            // The dialog is added under SUCCESS_DIALOG_FRAGMENT_TAG, so it can be looked up by
            // that tag in the support fragment manager.
            MessageDialogFragment.newInstance(
                    activityContext.getString(
                            StringResourceIds.levelup_claim_interstitial_dialog_title,
                            claimName),
                    activityContext.getString(
                            StringResourceIds.levelup_claim_interstitial_dialog_message_format,
                            claimName), true)
                    .show(activityContext.getSupportFragmentManager(),
                            ClaimInterstitialFragment.SUCCESS_DIALOG_FRAGMENT_TAG);
        }
    }

    /**
     * submitClaim uses this constructor; no state needs setting up.
     */
    public ClaimInterstitialFragment$ClaimSubmitCallback() {
    }

    /**
     * Everything read back from the Parcel belongs to the base class, since this class writes
     * nothing extra.
     */
    public ClaimInterstitialFragment$ClaimSubmitCallback(final Parcel source) {
        super(source);
    }
}
