/*
 * Delivers a bitmap to a RemoteImageView. On a cache hit it calls the view synchronously. On a
 * miss it queues a background Runnable on the RequestQueue that calls the blocking fetch. The
 * Runnable then posts to the queue's main handler, which stores the bitmap in the cache and hands
 * it to the view.
 */
package com.yourcompany.android.app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads images by URL into {@link RemoteImageView}s: from the cache, else from the network
 * through the request queue.
 */
public final class ImageLoader {
    private final RequestQueue queue;
    private final ImageCache cache;

    public ImageLoader(final RequestQueue queue, final ImageCache cache) {
        this.queue = queue;
        this.cache = cache;
    }

    public final void get(final String url, final RemoteImageView view) {
        final Bitmap cached = cache.getBitmap(url);
        if (null != cached) {
            // A hit calls back before get returns, on the caller's thread.
            view.onImageLoaded(url, cached);
            return;
        }
        queue.add(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url);
                // Caching and delivery both run on the main handler's thread, so the cache is only
                // written from that thread.
                queue.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A failed fetch delivers nothing, and the view is never called back.
                        if (null != bitmap) {
                            cache.putBitmap(url, bitmap);
                            view.onImageLoaded(url, bitmap);
                        }
                    }
                });
            }
        });
    }

    static Bitmap fetch(final String url) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                // Any status other than 200 gives null without reading the body.
                if (HttpURLConnection.HTTP_OK != connection.getResponseCode()) {
                    return null;
                }
                final InputStream in = connection.getInputStream();
                try {
                    // decodeStream returns null for data it cannot decode, which also ends with no
                    // delivery.
                    return BitmapFactory.decodeStream(in);
                } finally {
                    in.close();
                }
            } finally {
                connection.disconnect();
            }
        } catch (final IOException e) {
            // MalformedURLException is an IOException too, so a bad URL string also returns null.
            return null;
        }
    }
}
