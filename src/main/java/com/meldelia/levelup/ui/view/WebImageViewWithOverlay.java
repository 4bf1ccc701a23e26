package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.ImageLoader;
import com.yourcompany.android.app.LayoutResources;

/**
 * An overlay which can be displayed over {@link WebImageView} loaded images.
 */
public class WebImageViewWithOverlay extends RelativeLayout {

    /**
     * Constructor for when instantiation is done via inflation.
     *
     * @param context The context necessary to create the view.
     * @param attrs The attributes necessary to create the view.
     * @param defaultStyle The styles to be applied to the view.
     */
    public WebImageViewWithOverlay(final Context context, final AttributeSet attrs,
            final int defaultStyle) {
        super(context, attrs, defaultStyle);
        // initViews calls the overridable getLayoutResourceId while construction is still running.
        // An override must not depend on the subclass's own instance fields.
        initViews(context);
    }

    /**
     * Constructor for when instantiation is done via inflation.
     *
     * @param context The context necessary to create the view.
     * @param attrs The attributes necessary to create the view.
     */
    public WebImageViewWithOverlay(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Constructor for when this view has been created programmatically.
     *
     * @param context The context necessary to create the view.
     */
    public WebImageViewWithOverlay(final Context context) {
        super(context);
        initViews(context);
    }

    /**
     * @return layout resource ID to inflate
     */
    protected int getLayoutResourceId() {
        // Subclasses override this to supply a different layout. That layout must contain the same
        // four IDs, or findViewById returns null for those fields.
        return LayoutResources.levelup_web_image_view_with_overlay;
    }

    /**
     * overlayText1 accessor.
     *
     * @return the overlayText1
     */
    public TextView getOverlayText1() {
        return overlayText1;
    }

    /**
     * overlayText2 accessor.
     *
     * @return the overlayText2
     */
    public TextView getOverlayText2() {
        return overlayText2;
    }

    /**
     * overlayTitle accessor.
     *
     * @return the overlayTitle
     */
    public TextView getOverlayTitle() {
        return overlayTitle;
    }

    /**
     * Inflates by indirect reference the constituent views.
     *
     * @param context the parent context.
     */
    private void initViews(final Context context) {
        // The layout is inflated with this as its root, so its children become children of this
        // view.
        View.inflate(context, getLayoutResourceId(), this);
        webImageView =
                (WebImageView) findViewById(IdIds.levelup_web_image_view_overlay_image);
        overlayTitle = (TextView) findViewById(IdIds.levelup_web_image_with_overlay_title);
        overlayText1 = (TextView) findViewById(IdIds.levelup_web_image_with_overlay_text1);
        overlayText2 = (TextView) findViewById(IdIds.levelup_web_image_with_overlay_text2);
    }

    /**
     * Gets the webImageView.
     * 
     * @return the webImageView
     */
    public WebImageView getWebImageView() {
        return webImageView;
    }

    /**
     * A convenience pass-through method so implementers do not need to
     * call {@link #getWebImageView()} in order to call this method.
     * 
     * @param url the remote URL
     * @param imageLoader the {@link ImageLoader} to fetch the image.
     */
    public final void loadImage(final String url, final ImageLoader imageLoader) {
        // Delegates to WebImageView, so only absolute URLs are loaded.
        webImageView.loadImage(url, imageLoader);
    }

    /**
     * Sets the overlay title via {@link #getContext()} and resource ID.
     *
     * @param id the resource ID.
     */
    public void setOverlayTitle(final int id) {
        // The id must be a string resource. getString throws Resources.NotFoundException
        // otherwise.
        overlayTitle.setText(getContext().getString(id));
    }

    /**
     * Sets the overlay text1 via {@link #getContext()} and resource ID.
     *
     * @param id the resource ID.
     */
    public void setOverlayText1(final int id) {
        overlayText1.setText(getContext().getString(id));
    }

    /**
     * Sets the overlay text2 via {@link #getContext()} and resource ID.
     *
     * @param id the resource ID.
     */
    public void setOverlayText2(final int id) {
        overlayText2.setText(getContext().getString(id));
    }

    /**
     * Sets the overlay title.
     *
     * @param title the title.
     */
    public void setOverlayTitle(final String title) {
        overlayTitle.setText(title);
    }

    /**
     * Sets the overlay text1.
     *
     * @param text the text.
     */
    public void setOverlayText1(final String text) {
        overlayText1.setText(text);
    }

    /**
     * Sets the overlay text2.
     *
     * @param text the text.
     */
    public void setOverlayText2(final String text) {
        overlayText2.setText(text);
    }

    // Fields ---------------------------------------------------------------------------------
    /**
     * the WebImageView.
     */
    private WebImageView webImageView;

    /**
     * The overlay title text.
     */
    private TextView overlayTitle;

    /**
     * The first line of overlay text.
     */
    private TextView overlayText1;

    /**
     * The second line of overlay text.
     */
    private TextView overlayText2;

}
