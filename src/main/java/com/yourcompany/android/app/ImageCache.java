/*
 * Cache contract that ImageLoader checks before it fetches an image and fills after a successful
 * download.
 */
package com.yourcompany.android.app;

import android.graphics.Bitmap;

/**
 * Bitmaps by URL, asked by the {@link ImageLoader} before it fetches.
 */
public interface ImageCache {
    /**
     * A null return counts as a miss and makes ImageLoader fetch the image from the network.
     */
    Bitmap getBitmap(String url);

    void putBitmap(String url, Bitmap bitmap);
}
