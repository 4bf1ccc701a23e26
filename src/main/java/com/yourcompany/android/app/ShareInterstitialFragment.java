package com.yourcompany.android.app;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.meldelia.levelup.core.model.Interstitial.ShareAction;

/**
 * Fragment used to display interstitials for the share action.
 */
public final class ShareInterstitialFragment extends InterstitialFragment {

    /**
     * The click listener used to handle clicks on the three share buttons.
     */
    private final OnClickListener shareClickListener = new ShareInterstitialClickListener(this);

    /**
     * The share action from the interstitial.
     */
    ShareAction shareAction = null;

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast assumes this fragment is shown only for interstitials whose action is a
        // ShareAction. Any other action throws ClassCastException here.
        shareAction = (ShareAction) getInterstitial().getAction();

        // All three buttons share one listener, which tells them apart by view ID. The layout must
        // contain button1, button2 and button3, or findViewById returns null and this throws.
        view.findViewById(android.R.id.button1).setOnClickListener(shareClickListener);
        view.findViewById(android.R.id.button2).setOnClickListener(shareClickListener);
        view.findViewById(android.R.id.button3).setOnClickListener(shareClickListener);
    }

    @Override
    protected final int getContentLayoutResId() {
        return LayoutResources.levelup_fragment_share_interstitial;
    }
}
