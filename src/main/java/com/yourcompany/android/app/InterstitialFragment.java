package com.yourcompany.android.app;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.core.model.Interstitial;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;
import com.meldelia.levelup.ui.fragment.interstitial.ClaimInterstitialFragment;
import com.meldelia.levelup.ui.view.WebImageViewWithSummaryOverlay;

/**
 * Base class for Interstitial fragments, which display an interstitial to a
 * user. It will show an image from the server, and provide a view for the
 * user to perform their action on.
 * 
 * Subclasses can provide different contents - see {@link ClaimInterstitialFragment} for
 * an example.
 * 
 * If {@link #getContentLayoutResId()} returns a value other than -1, that
 * layout is inflated into the {@link ViewGroup}
 * <code>android:id="@+id/levelup_fragment_content"</code>.
 */
public abstract class InterstitialFragment extends Fragment {

    /**
     * Key for the Interstitial object.
     */
    static final String interstitialKey = InterstitialFragment.class.getName()
	    + ".extra.PARCELABLE_INTERSTITIAL";

    /**
     * Request queue to load the image with.
     */
    private ImageLoader requestQueue;

    @Override
    public void onAttach(final Activity activity) {
	super.onAttach(activity);

	// Fails at attach, because getInterstitial casts the value without a check.
	if ((null == getArguments())
		|| (!getArguments().containsKey(interstitialKey))) {
	    throw new IllegalArgumentException("interstitial is required");
	}
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	// Created per fragment in onCreate, before onCreateView uses it for the image.
	this.requestQueue = ImageLoaderFactory.create(this.getActivity());
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
	    final ViewGroup container, final Bundle savedInstanceState) {
	// attachToRoot is false because the fragment manager adds the returned view to the container.
	final View ret = inflater.inflate(
		LayoutResources.levelup_fragment_interstitial, container, false);

	final Interstitial interstitial = this.getInterstitial();

	final WebImageViewWithSummaryOverlay imageView = (WebImageViewWithSummaryOverlay) ret
		.findViewById(IdIds.levelup_interstitial_image);
	imageView.setOverlayTitle(interstitial.getTitle());

	try {
	    final RequestConfig requestConfig = new DefaultRequestConfig(
		    this.getActivity(), null);

	    final String density = DisplayDensity
		    .densityBucket(requestConfig.context);

	    // The query parameters are added to the URL as given; parameters already on it are kept.
	    final Uri.Builder builder = Uri.parse(interstitial.getImageUrl()).buildUpon();
	    builder.appendQueryParameter("density", density);
	    // The size is always requested as 320 x 212, whatever the screen. Only the density varies
	    // by device.
	    builder.appendQueryParameter("width", "320");
	    builder.appendQueryParameter("height", "212");

	    imageView.loadImage(new LevelUpRequest(requestConfig.context,
		    HttpMethod.GET, builder.build(), requestConfig.credentials)
		    .getUrl(this.getActivity()).toString(),
		    this.requestQueue);
	} catch (final AbstractRequest.BadRequestException e) {
	    // The image is not loaded; the rest of the view is still shown.
	}

	((TextView) ret.findViewById(android.R.id.text1)).setText(Html
		.fromHtml(interstitial.getDescriptionHtml()));

	/*
	 * Subclasses return -1 if they don't want to add any content view to
	 * this fragment.
	 */
	if (-1 != getContentLayoutResId()) {
	    // Passing the content group as root attaches the inflated layout to it. The return value
	    // is not needed.
	    inflater.inflate(this.getContentLayoutResId(),
		    (ViewGroup) ret.findViewById(IdIds.levelup_fragment_content));
	}

	return ret;
    }

    /**
     * Layout to include in the {@link ViewGroup} of the basic Interstitial
     * fragment layout.
     * 
     * @return layout resource ID, or -1 for none
     */
    protected abstract int getContentLayoutResId();

    /**
     * @return interstitial provided to this fragment
     */
    protected final Interstitial getInterstitial() {
	// onAttach guarantees the arguments and the key. The value must be an Interstitial or the cast
	// throws.
	return (Interstitial) getArguments().get(interstitialKey);
    }

    /**
     * Create the appropriate fragment for the given Interstitial
     * 
     * @param interstitial
     * @return a new fragment instance
     */
    public static final InterstitialFragment newInstance(
	    final Interstitial interstitial) {
	// Any other value, including null, falls back to this class, because equals is called on the
	// literal.
	InterstitialFragment ret = new NoLayoutInterstitialFragment();
	if ("claim".equals(interstitial.getType())) {
	    ret = new ClaimInterstitialFragment();
	} else if ("share".equals(interstitial.getType())) {
	    ret = new ShareInterstitialFragment();
	} else if ("url".equals(interstitial.getType())) {
	    ret = new UrlInterstitialFragment();
	}
	final Bundle args = new Bundle();
	// Stored as a Parcelable so the fragment can rebuild it from its arguments when recreated.
	args.putParcelable(interstitialKey, interstitial);
	ret.setArguments(args);
	return ret;
    }
}
