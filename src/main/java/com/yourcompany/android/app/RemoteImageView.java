/*
 * An ImageView that asks an image loader for a URL's bitmap and accepts a result only if that URL
 * is still the latest one requested. loadImage records the URL, and onImageLoaded sets the bitmap
 * only when its URL matches.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view that shows its default image until the image at its URL is loaded.
 */
public class RemoteImageView extends ImageView {
    private String url;

    public RemoteImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    public RemoteImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteImageView(final Context context) {
        super(context);
    }

    public void setDefaultImageResId(final int resId) {
        setImageResource(resId);
    }

    public void loadImage(final String url, final ImageLoader loader) {
        // The URL is stored before the request, so a result that arrives at once still matches.
        this.url = url;
        loader.get(url, this);
    }

    final void onImageLoaded(final String url, final Bitmap bitmap) {
        // a later loadImage for another URL wins
        if (url.equals(this.url)) {
            setImageBitmap(bitmap);
        }
    }
}
