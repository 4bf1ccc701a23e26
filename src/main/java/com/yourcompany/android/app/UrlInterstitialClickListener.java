/*
 * On a click, opens the interstitial's URL with an ACTION_VIEW intent and shows a long toast if no
 * activity can be started. It then finishes the host activity in either case.
 */
package com.yourcompany.android.app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.meldelia.levelup.core.model.Interstitial.UrlAction;

/**
 * Handles click events from the {@link UrlInterstitialFragment}'s buttons.
 */
final class UrlInterstitialClickListener implements OnClickListener {
    /**
     * The fragment that this listener is attached to.
     */
    final UrlInterstitialFragment urlFragment;

    /**
     * @param fragment the fragment this listens to.
     */
    UrlInterstitialClickListener(final UrlInterstitialFragment fragment) {
        this.urlFragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // The action is read at click time and cast to UrlAction, so an interstitial with any
        // other action type would throw here.
        final UrlAction urlAction = (UrlAction) urlFragment.getInterstitial().getAction();
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(urlAction.getUrl()));
        // ActivityNotFoundException and SecurityException are both caught, so a failed launch
        // shows the toast and still reaches the finish call instead of crashing.
        try {
            urlFragment.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Toast.makeText(urlFragment.getActivity(),
                    StringResourceIds.levelup_global_application_is_not_available,
                    Toast.LENGTH_LONG).show();
        }

        // This runs after a success and after a failure alike, so the interstitial closes in both
        // cases.
        urlFragment.getActivity().finish();
    }
}
