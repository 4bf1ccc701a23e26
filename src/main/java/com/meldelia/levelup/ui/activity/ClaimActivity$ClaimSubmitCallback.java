/*
 * Turns a claim request's response into a Claim, deletes the stored scan that was claimed, and
 * sends the user to the matching outcome. The Scan is the only state the callback adds, and it is
 * written to and read from the parcel after the base class's fields. On failure it opens the
 * failure screen with the response and closes the claim screen. On success it passes the claim to
 * the ClaimSubmitFragment, if one is attached.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.model.Scan;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.ClaimParser;
import com.yourcompany.android.app.ClaimSubmitFragment;
import com.yourcompany.android.app.IntentFactory;
import com.yourcompany.android.app.ScanContract;
import com.yourcompany.android.app.StringResourceIds;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClaimActivity$ClaimSubmitCallback extends AbstractSubmitRequestCallback {

    public static final Parcelable.Creator CREATOR = createCreator(ClaimActivity$ClaimSubmitCallback.class);

    /**
     * Provides the data value used to find and delete the matching scan row once the response
     * parses.
     */
    private final Scan scan;

    public ClaimActivity$ClaimSubmitCallback(Parcel parcel) {
        super(parcel);
        // Read order must mirror writeToParcel: base fields first, then the scan. Otherwise the
        // parcel is read at the wrong offsets.
        scan = parcel.readParcelable(Scan.class.getClassLoader());
    }

    public ClaimActivity$ClaimSubmitCallback(Scan scan) {
        this.scan = scan;
    }

    @Override
    protected final Parcelable parseResponse(Context context, LevelUpResponse response)
            throws JSONException {
        // Malformed response data raises JSONException before any scan row is deleted, because
        // parsing comes first.
        Claim claim = new ClaimParser().parse(new JSONObject(response.getData()));
        // Deletes every scan row whose data column equals this scan's data, using the selection
        // "data = ?" with the value bound as an argument.
        context.getContentResolver().delete(ScanContract.getContentUri(context),
                String.format(Locale.US, "%s = ?", "data"),
                new String[] { scan.getData() });
        return claim;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // Written after the base fields to match the read order in the parcel constructor.
        out.writeParcelable(scan, flags);
    }

    @Override
    protected final void onFailure(ActivityContext context, LevelUpResponse response, boolean cachedDataAvailable) {
        Intent intent = IntentFactory.createIntent(context,
                StringResourceIds.levelup_activity_claim_failure);
        // ClaimFailureActivity reads the response back under this same key to build its error
        // dialog.
        intent.putExtra(ClaimFailureActivity.EXTRA_PARCELABLE_RESPONSE, response);
        context.startActivity(intent);
        // Closes the claim screen once the failure screen has been launched.
        context.finish();
    }

    @Override
    protected final void onSuccess(ActivityContext context, Parcelable parcelable, boolean cachedDataAvailable) {
        Claim claim = (Claim)parcelable;
        ClaimSubmitFragment fragment = (ClaimSubmitFragment)context.getSupportFragmentManager().findFragmentByTag(ClaimSubmitFragment.class.getName());
        // If no fragment carries that tag, the parsed claim is dropped without being shown.
        if (fragment != null)
            fragment.showClaim(claim);
    }
}
