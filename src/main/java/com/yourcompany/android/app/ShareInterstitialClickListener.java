/*
 * Routes clicks on the three share buttons of ShareInterstitialFragment. Button1 shares by email,
 * button2 adds a ShareFragment for Facebook, and button3 shares on Twitter, each using messages
 * and URLs from the fragment's shareAction. The fragment sets shareAction in onViewCreated before
 * it attaches this listener, so clicks arrive only after shareAction is set.
 */
package com.yourcompany.android.app;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Handles click events from the {@link ShareInterstitialFragment}'s buttons.
 */
final class ShareInterstitialClickListener implements OnClickListener {
    /**
     * The fragment that this listener is attached to.
     */
    final ShareInterstitialFragment shareFragment;

    /**
     * @param fragment the fragment this listens to.
     */
    ShareInterstitialClickListener(final ShareInterstitialFragment fragment) {
        this.shareFragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (view.getId()) {
            case android.R.id.button1:
                // The email subject and body both come from the share action.
                IntentUtil.shareByEmail(shareFragment.getActivity(), shareFragment.shareAction.getMessageForEmailSubject(),
                        shareFragment.shareAction.getMessageForEmailBody());
                break;
            case android.R.id.button2:
                // A ShareFragment is added only if none is present under its class-name tag, so
                // repeated taps on the Facebook button do not stack share flows.
                if (shareFragment.getFragmentManager().findFragmentByTag(
                        ShareFragment.class.getName()) == null) {

                    shareFragment.getFragmentManager().beginTransaction().add(
                            ShareFragment.newInstance(shareFragment.shareAction.getShareUrlFacebook(),
                                    shareFragment.shareAction.getMessageForFacebook()), ShareFragment.class.getName())
                            .commit();
                }
                break;
            case android.R.id.button3:
                // The Twitter share uses its own URL and message, separate from the Facebook ones.
                IntentUtil.shareOnTwitter(shareFragment.getActivity(), shareFragment.shareAction.getShareUrlTwitter(),
                        shareFragment.shareAction.getMessageForTwitter());
                break;
        }
    }
}
