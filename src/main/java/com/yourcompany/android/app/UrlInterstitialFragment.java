/*
 * Interstitial for a URL action: it supplies its own content layout and wires button1 to a single
 * UrlInterstitialClickListener created with the fragment.
 */
package com.yourcompany.android.app;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * Displays interstitials for the URL action.
 */
public final class UrlInterstitialFragment extends InterstitialFragment {
    /**
     * The default click listener.
     */
    private final OnClickListener clickListener = new UrlInterstitialClickListener(this);

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        // The base class's view setup runs before the button is wired.
        super.onViewCreated(view, savedInstanceState);

        // Only button1 gets the listener, which reads the URL when the button is clicked, not now.
        view.findViewById(android.R.id.button1).setOnClickListener(clickListener);
    }

    @Override
    protected final int getContentLayoutResId() {
        return LayoutResources.levelup_fragment_url_interstitial;
    }
}
