package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.yourcompany.android.app.LayoutResources;

/**
 * A summary overlay which can be displayed over {@link WebImageView} loaded images.
 *
 */
public final class WebImageViewWithSummaryOverlay extends WebImageViewWithOverlay {

    /**
     * Constructor for when instantiation is done via inflation.
     *
     * @param context The context necessary to create the view.
     * @param attrs The attributes necessary to create the view.
     * @param defaultStyle The styles to be applied to the view.
     */
    public WebImageViewWithSummaryOverlay(final Context context, final AttributeSet attrs,
            final int defaultStyle) {
        // The superclass constructor inflates the layout returned by getLayoutResourceId before
        // this constructor body runs.
        super(context, attrs, defaultStyle);
    }

    /**
     * Constructor for when instantiation is done via inflation.
     *
     * @param context The context necessary to create the view.
     * @param attrs The attributes necessary to create the view.
     */
    public WebImageViewWithSummaryOverlay(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor for when this view has been created programmatically.
     *
     * @param context The context necessary to create the view.
     */
    public WebImageViewWithSummaryOverlay(final Context context) {
        super(context);
    }

    /**
     * This override runs during superclass construction, so it returns a constant. The summary
     * layout must provide the same four view IDs as the default overlay layout.
     */
    @Override
    protected int getLayoutResourceId() {
        return LayoutResources.levelup_web_image_view_with_summary_overlay;
    }
}
