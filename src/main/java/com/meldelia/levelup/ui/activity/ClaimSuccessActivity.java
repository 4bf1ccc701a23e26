/*
 * Displays a claim passed in the intent. On first creation it adds, in one transaction, a display
 * fragment and a worker fragment that runs a campaign request for the claim's campaign id. A
 * missing claim closes the screen before any fragment or request is created.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.ui.callback.CampaignRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.yourcompany.android.app.CampaignRequestBuilder;
import com.yourcompany.android.app.ClaimSuccessFragment;
import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Displays a completed claim and refreshes its campaign.
 */
public final class ClaimSuccessActivity extends DrawerNavigationActivity {

    /**
     * The key resolves to the class name plus ".arg.EXTRA_PARCELABLE_CLAIM", and senders must use
     * this constant.
     */
    public static final String EXTRA_PARCELABLE_CLAIM = ClaimSuccessActivity.class.getName()
            + ".arg.EXTRA_PARCELABLE_CLAIM";

    /**
     * The claim to display.
     */
    private Claim claim;

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.levelup_activity_claim_success);

        setTitle(StringResourceIds.levelup_title_claim_success);

        // Extract the claim from the intent.

        if (null != getIntent().getExtras()) {

            claim = getIntent().getExtras().getParcelable(
                    ClaimSuccessActivity.EXTRA_PARCELABLE_CLAIM);
        }

        // Finishes and returns early, so no fragment or request is built without a claim.
        if (null == claim) {
            finish();
            return;

        } else if (savedInstanceState == null) {
            // Runs only on first creation. After a restore, both fragments come back from saved
            // state and the campaign request is not rebuilt or repeated.
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // Construct the fragment.
            transaction.add(IdIds.levelup_activity_content,
                    ClaimSuccessFragment.newInstance(claim), ClaimSuccessFragment.class.getName());

            // Start the worker fragment to refresh the campaign.
            final AbstractRequest request = new CampaignRequestBuilder(getApplicationContext(),
                    new AccessTokenCacheRetriever()).buildRequest((int)claim.getCampaignId());

            // Adds the worker fragment without a container, so it has no view. Its tag is the same
            // label given to CampaignRefreshCallback, which lets the callback find it.
            transaction.add(
                    LevelUpWorkerFragment.newInstance(request, new CampaignRefreshCallback(request,
                            CampaignRefreshCallback.class.getName())),
                    CampaignRefreshCallback.class.getName());

            // One commit attaches the display fragment and the worker together.
            transaction.commit();
        }

    }

    @Override
    protected final String getScreenName() {
        return "Claim Success";
    }
}
