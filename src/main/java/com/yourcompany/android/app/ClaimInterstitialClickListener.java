package com.yourcompany.android.app;

import android.view.View;
import android.view.View.OnClickListener;

import com.meldelia.levelup.ui.fragment.interstitial.ClaimInterstitialFragment;

/**
 * Click listener used on the Interstitial page to perform a claim operation.
 */
public final class ClaimInterstitialClickListener implements OnClickListener {

    /**
     * The fragment to forward click requests to.
     */
    final ClaimInterstitialFragment fragment;

    /**
     * @param fragment the fragment to forward click requests to.
     */
    public ClaimInterstitialClickListener(final ClaimInterstitialFragment fragment) {
        // The claim action is forwarded to this fragment, and Cancel finishes the fragment's
        // activity.
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // Only the two dialog buttons are expected here. Any other view wired to this listener
        // fails loudly with an AssertionError.
        switch (v.getId()) {
            case android.R.id.button1:
                ClaimInterstitialFragment.submitClaim(fragment);
                break;
            case android.R.id.button2:
                fragment.getActivity().finish();
                break;
            default:
                throw new AssertionError("Unknown view clicked");
        }
    }
}
