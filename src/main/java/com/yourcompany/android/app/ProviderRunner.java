/*
 * Runs provider work synchronously, on whatever thread calls run.
 */
package com.yourcompany.android.app;

import android.content.Context;

/**
 * Runs work against the content provider on the calling thread.
 */
public final class ProviderRunner {
    private ProviderRunner() {
    }

    /**
     * Runs {@code runnable} before returning.
     */
    public static void run(final Context context, final Runnable runnable) {
        // Any exception from the runnable reaches the caller.
        runnable.run();
    }
}
