package com.meldelia.levelup.ui.fragment.interstitial;

import android.os.Bundle;
import android.view.View;

import com.meldelia.levelup.core.model.Interstitial$ClaimAction;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.ClaimInterstitialClickListener;
import com.yourcompany.android.app.ClaimRequestFactory;
import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.InterstitialFragment;
import com.yourcompany.android.app.LayoutResources;

/**
 * {@link InterstitialFragment} that displays the content of a claim interstitial.
 */
public final class ClaimInterstitialFragment extends InterstitialFragment {

    /**
     * The tag is the fully qualified class name plus ".SUCCESS_DIALOG_FRAGMENT". The submit
     * callback shows its success dialog under this tag, so both sides must use this constant.
     */
    static final String SUCCESS_DIALOG_FRAGMENT_TAG = ClaimInterstitialFragment.class.getName() + ".SUCCESS_DIALOG_FRAGMENT";

    /**
     * {@link android.view.View.OnClickListener} that is called when the user clicks either button
     * in the claim interstitial's dialog.
     */
    final View.OnClickListener buttonClickListener = new ClaimInterstitialClickListener(this);

    /**
     * Submits the claim request for the interstitial of the given {@link ClaimInterstitialFragment}.
     *
     * @param fragment {@link ClaimInterstitialFragment} to submit the request for.
     */
    public static void submitClaim(final ClaimInterstitialFragment fragment) {

        // The fragment must be attached. Its activity supplies both the request factory's context
        // and the fragment manager the worker joins.
        final ActivityContext activityContext = (ActivityContext) fragment.getActivity();

        // The interstitial's action must be a claim action; any other action type throws
        // ClassCastException here.
        final Interstitial$ClaimAction claimAction = (Interstitial$ClaimAction) fragment
                .getInterstitial().getAction();

        final AbstractRequest claimRequest = new ClaimRequestFactory(activityContext,
                new AccessTokenCacheRetriever()).newClaimRequest(claimAction.getCode());

        // The callback is built with no arguments and holds no reference to this fragment. Its
        // result is handled through the activity context passed to onResult.
        DrawerNavigationActivity.attachWorkerFragment(activityContext.getSupportFragmentManager(),
                claimRequest, new ClaimInterstitialFragment$ClaimSubmitCallback(), null, null, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Both dialog buttons share one listener. The layout must contain button1 and button2, or
        // findViewById returns null and this line throws.
        view.findViewById(android.R.id.button1).setOnClickListener(buttonClickListener);
        view.findViewById(android.R.id.button2).setOnClickListener(buttonClickListener);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final int getContentLayoutResId() {

        return LayoutResources.levelup_fragment_claim_interstitial;
    }
}
