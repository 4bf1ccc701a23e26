package com.yourcompany.android.app;

import android.content.Context;

/**
 * Factory for {@link ImageLoader}.
 * 
 * 
 */
public final class ImageLoaderFactory {
    /**
     * Creates an {@link ImageLoader}.
     * 
     * @param context The context from which to determine the
     *        {@link RequestQueue} to use.
     * @return An image loader.
     */
    public static ImageLoader create(final Context context) {
        final Context applicationContext = context.getApplicationContext();
        final RequestQueue queue;
        // Shares the application's queue when it provides one; otherwise each call creates a new
        // queue.
        if (applicationContext instanceof RequestQueueHolder) {
            queue = ((RequestQueueHolder) applicationContext).getRequestQueue();
        } else {
            queue = RequestQueueFactory.newRequestQueue(context);
        }

        // Each loader gets its own new cache, so caches are not shared.
        return new ImageLoader(queue, new BitmapMemoryCache());
    }
}
