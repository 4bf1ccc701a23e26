package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.yourcompany.android.app.DrawableIds;
import com.yourcompany.android.app.ImageLoader;
import com.yourcompany.android.app.RemoteImageView;

/**
 * Only loads absolute URLs. Otherwise should act just like the
 * {@link RemoteImageView} parent class.
 */
public final class WebImageView extends RemoteImageView {

    /**
     * Holds the last URL that passed the absolute check. A rejected URL leaves it unchanged.
     */
    private String imageUrl;

    /**
     * @param context {@link Context}
     * @param attrs {@link AttributeSet}
     * @param defStyle style
     */
    public WebImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        setPlaceholderIfEmpty();
    }

    /**
     * @param context {@link Context}
     * @param attrs {@link AttributeSet}
     */
    public WebImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        setPlaceholderIfEmpty();
    }

    /**
     * @param context {@link Context}
     */
    public WebImageView(final Context context) {
        super(context);

        setPlaceholderIfEmpty();
    }

    /**
     * Set the placeholder image to our default if none was provided by extending classes.
     */
    private void setPlaceholderIfEmpty() {
        // The default placeholder is set only when XML or a subclass has not already supplied a
        // drawable.
        if (getDrawable() == null) {
            setDefaultImageResId(DrawableIds.levelup_web_image_view_placeholder);
        }
    }

    /**
     * Returns the (remote) URL that is being asked for.
     * 
     * @return the imageUrl that was requested.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Only allow loads on absolute URLs.
     * 
     * @param url the requested URL.
     * @param loader the {@link ImageLoader} to be used to fetch this image.
     */
    @Override
    public void loadImage(final String url, final ImageLoader loader) {
        final Uri uri = Uri.parse(url);

        if (uri != null && uri.isAbsolute()) {
            imageUrl = url;

            super.loadImage(url, loader);
        }
    }
}
