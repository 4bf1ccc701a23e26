/*
 * Hands each added Runnable to a cached thread pool, which reuses idle threads and creates new
 * ones as needed, so add returns at once.
 */
package com.yourcompany.android.app;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs requests on background threads; their results are posted back to the main thread.
 */
public final class RequestQueue {
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public final void add(final Runnable request) {
        executor.execute(request);
    }
}
