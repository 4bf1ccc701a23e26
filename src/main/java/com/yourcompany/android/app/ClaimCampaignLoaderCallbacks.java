/*
 * Loads the campaign behind the claim held in a ClaimSuccessFragment's arguments and fills the
 * fragment's offer text and sharing section once it arrives. The loaded campaign is stored on the
 * fragment, where ClaimSuccessActionListener later reads it for sharing, and the fragment's
 * content is revealed only after a non-null result.
 */
package com.yourcompany.android.app;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.meldelia.levelup.core.model.Campaign;
import com.meldelia.levelup.core.model.Claim;

/**
 * Loads the campaign associated with the claim for which success is being
 * displayed.
 */
final class ClaimCampaignLoaderCallbacks implements LoaderCallbacks {

    /**
     * @param fragment The target fragment.
     */
    ClaimCampaignLoaderCallbacks(final ClaimSuccessFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public BaseLoader onCreateLoader(final int id, final Bundle args) {
        // Relies on the CLAIM_ARG argument, which ClaimSuccessFragment.onAttach has already
        // required.
        final Claim claim = (Claim) mFragment.getArguments().getParcelable(ClaimSuccessFragment.CLAIM_ARG);
        return new CampaignLoader(mFragment.getActivity(), claim.getCampaignId());
    }

    @Override
    public void onLoadFinished(final BaseLoader loader, final Object data) {
        final Campaign campaign = (Campaign) data;
        // A finishing activity gets no view updates.
        if (mFragment.getActivity().isFinishing()) {
            return;
        }

        // With no campaign the content stays hidden and the fragment's campaign field stays unset.
        if (campaign == null) {
            return;
        }

        mFragment.campaign = campaign;

        final TextView descriptionView = (TextView) mFragment.getView().findViewById(android.R.id.text1);
        descriptionView.setText(Html.fromHtml(campaign.getOfferHtml()));

        // The sharing section is visible only when campaign.isShareable() is true.
        final int claimSharingVisibility = campaign.isShareable() ? View.VISIBLE :
                View.GONE;

        mFragment.getView().findViewById(R.id.levelup_claim_success_sharing_section).setVisibility(claimSharingVisibility);

        // Revealed last, so the offer text is filled before the user sees it.
        mFragment.setContentShown(true);
    }

    @Override
    public void onLoaderReset(final BaseLoader loader) {
        // Intentionally left blank.
    }

    /**
     * The target fragment.
     */
    final ClaimSuccessFragment mFragment;
}
