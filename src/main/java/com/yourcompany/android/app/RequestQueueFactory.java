/*
 * Creates a new, independent RequestQueue on each call; the context is not kept.
 */
package com.yourcompany.android.app;

import android.content.Context;

/**
 * Factory for {@link RequestQueue}.
 */
public final class RequestQueueFactory {
    public static RequestQueue newRequestQueue(final Context context) {
        return new RequestQueue();
    }
}
