/*
 * Dispatches clicks from the five views that ClaimSuccessFragment registers it on: closing the
 * activity, or sharing the fragment's loaded campaign by email, Facebook or Twitter. Each share
 * branch reads the campaign stored by ClaimCampaignLoaderCallbacks and acts only when the matching
 * share URL is present.
 */
package com.yourcompany.android.app;

import android.view.View;

/**
 * Handles clicks from children of this fragment.
 */
final class ClaimSuccessActionListener implements View.OnClickListener {

    /**
     * The target fragment.
     */
    final ClaimSuccessFragment mFragment;

    /**
     * Creates an instance.
     *
     * @param fragment The containing fragment.
     */
    ClaimSuccessActionListener(final ClaimSuccessFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onClick(final View view) {
        // Clicks that arrive while the fragment isn't resumed are dropped.
        if (!mFragment.isResumed()) {
            return;
        } else if (R.id.levelup_claim_success_places == view.getId()) {
            // no action for nearby places
        } else if (R.id.levelup_claim_success_go_to_code == view.getId()) {
            mFragment.getActivity().finish();
        } else if (R.id.levelup_claim_success_email_share == view.getId()) {
            if (null != mFragment.campaign.getShareUrlEmail()) {
                IntentUtil.shareByEmail(mFragment.getActivity(), mFragment.campaign.getMessageForEmailSubject(), mFragment.campaign.getMessageForEmailBody());
            }
        } else if (R.id.levelup_claim_success_facebook_share == view.getId()) {
            final String shareUrl = mFragment.campaign.getShareUrlFacebook();
            // The tag lookup stops a second tap from adding another ShareFragment while one is
            // still attached. The add below uses the same class-name tag, so the lookup finds it.
            if (null != shareUrl && null == mFragment.getFragmentManager().findFragmentByTag(ShareFragment.class.getName())) {
                mFragment.getFragmentManager().beginTransaction()
                        .add(ShareFragment.newInstance(shareUrl, mFragment.campaign.getMessageForFacebook()), ShareFragment.class.getName()).commit();
            }
        } else if (R.id.levelup_claim_success_twitter_share == view.getId()) {
            final String friendlyUrl = mFragment.campaign.getShareUrlTwitter();
            if (null != friendlyUrl) {
                IntentUtil.shareOnTwitter(mFragment.getActivity(), friendlyUrl, mFragment.campaign.getMessageForTwitter());
            }
        } else {
            // Any other view id means the listener was attached to a view it has no branch for.
            throw new AssertionError();
        }
    }
}
