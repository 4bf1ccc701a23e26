package com.yourcompany.android.app;

import android.graphics.Bitmap;
import android.support.v4.util.SimpleArrayMap;

/**
 * Bare-bones in-memory bitmap cache for the {@link ImageLoader}.
 */
public final class BitmapMemoryCache implements ImageCache {
    /**
     * Bitmaps keyed by URL.
     */
    private final SimpleArrayMap cache =
            new SimpleArrayMap();

    /**
     * The cast relies on putBitmap being the only way values enter cache.
     */
    @Override
    public Bitmap getBitmap(final String url) {
        return (Bitmap) cache.get(url);
    }

    @Override
    public void putBitmap(final String url, final Bitmap bitmap) {
        cache.put(url, bitmap);
    }
}
