/*
 * Shows the result of a claim: a campaign image with the claimed value as its overlay title, a
 * hint text, and, once loaded, the campaign's offer and share buttons. A Claim must be in the
 * arguments under CLAIM_ARG, which newInstance supplies and onAttach enforces. onCreate starts the
 * campaign loader. onViewCreated hides the content, fills what the claim alone provides and wires
 * every button to one ClaimSuccessActionListener. The loader callbacks then set the campaign
 * field, which the listener reads, and reveal the content.
 */
package com.yourcompany.android.app;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.core.model.Campaign;
import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.net.AbstractRequest.BadRequestException;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;
import com.meldelia.levelup.ui.view.WebImageViewWithOverlay;

import java.util.HashMap;
import java.util.Locale;

/**
 * Fragment that displays success info to the user.
 */
public final class ClaimSuccessFragment extends BaseFragment {

    static final String CLAIM_ARG = ClaimSuccessFragment.class.getName() + ".arg.EXTRA_PARCELABLE_CLAIM"; //$NON-NLS-1$
    /**
     * Null until ClaimCampaignLoaderCallbacks receives a campaign. It is package-visible so the
     * loader callbacks and the click listener can share it.
     */
    Campaign campaign;
    private ImageLoader imageLoader;

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Fails fast when the fragment was built without newInstance, before any later step reads
        // the claim.
        if (null == getArguments() || !getArguments().containsKey(CLAIM_ARG)) {
            throw new IllegalArgumentException("claim is required"); //$NON-NLS-1$
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before onViewCreated passes it to the image view.
        imageLoader = ImageLoaderFactory.create(getActivity());
        getLoaderManager().initLoader(1000, null, new ClaimCampaignLoaderCallbacks(this));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.levelup_fragment_claim_success, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hidden until the loader callbacks fill in the campaign text and show it.
        setContentShown(false);

        final Claim claim = (Claim) getArguments().getParcelable(CLAIM_ARG);

        final WebImageViewWithOverlay imageView = (WebImageViewWithOverlay) view.findViewById(R.id.levelup_claim_success_image);

        try {
            final FragmentActivity activity = getActivity();
            final long campaignId = claim.getCampaignId();
            final String density = DisplayDensity.densityBucket(activity);
            final HashMap<String, String> query = new HashMap<>();
            query.put("density", density);
            query.put("width", "320");
            query.put("height", "212");
            // Builds the image URL from the campaign id. For example, campaign 42 gives the path
            // "campaigns/42/image", with the density bucket and a fixed 320 by 212 size as query
            // parameters. Locale.US keeps the id in ASCII digits.
            final String url = new LevelUpRequest(activity, HttpMethod.GET, "v14",
                    String.format(Locale.US, "campaigns/%d/image", Long.valueOf(campaignId)), query, null)
                    .getUrl(getActivity()).toString();
            imageView.getWebImageView().loadImage(url, imageLoader);
        } catch (final BadRequestException e) {
            // the image is left unset
        }

        // The overlay title and the hint below use the same claim value, formatted for the
        // activity. A failed image URL does not stop these texts from being set.
        imageView.setOverlayTitle(getString(R.string.levelup_claim_success_overlay_text_format, claim.getValue().format(getActivity())));

        final TextView howToSpendText = (TextView) view.findViewById(android.R.id.text2);
        howToSpendText.setText(getString(R.string.levelup_claim_success_how_to_hint_text_format, claim.getValue().format(getActivity())));

        final View nearbyPlaces = view.findViewById(R.id.levelup_claim_success_places);
        // The places row is hidden, yet it still gets the shared listener, which ignores its
        // clicks.
        nearbyPlaces.setVisibility(View.GONE);
        final View.OnClickListener clickListener = new ClaimSuccessActionListener(this);
        nearbyPlaces.setOnClickListener(clickListener);
        view.findViewById(R.id.levelup_claim_success_go_to_code).setOnClickListener(clickListener);
        view.findViewById(R.id.levelup_claim_success_email_share).setOnClickListener(clickListener);
        view.findViewById(R.id.levelup_claim_success_facebook_share).setOnClickListener(clickListener);
        view.findViewById(R.id.levelup_claim_success_twitter_share).setOnClickListener(clickListener);
    }

    /**
     * Creates a new {@link ClaimSuccessFragment} for the given {@link Claim}.
     * 
     * @param claim The claim to thank the user for.
     * @return The {@link ClaimSuccessFragment}.
     */
    public static ClaimSuccessFragment newInstance(final Claim claim) {
        final Bundle args = new Bundle();
        args.putParcelable(CLAIM_ARG, claim);

        final ClaimSuccessFragment fragment = new ClaimSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
