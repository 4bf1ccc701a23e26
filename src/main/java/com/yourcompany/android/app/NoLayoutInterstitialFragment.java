package com.yourcompany.android.app;

/**
 * Interstitial fragment without an extra content layout.
 */
public final class NoLayoutInterstitialFragment extends InterstitialFragment {

    @Override
    protected final int getContentLayoutResId() {
        // Returns -1 to mean there is no extra content layout.
        return -1;
    }

}
