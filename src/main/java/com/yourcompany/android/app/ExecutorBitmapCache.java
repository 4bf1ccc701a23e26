/*
 * Implements BitmapCache with one BitmapLoadTask per cache key, tracked in the tasks map. On
 * Honeycomb and later tasks run on a cached thread pool that is created lazily; on older versions
 * plain execute is used. A start for a key whose task is still live is ignored, and cancelling
 * stops the task and forgets it.
 */
package com.yourcompany.android.app;

import android.os.AsyncTask;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorBitmapCache extends BitmapCache {
    private ExecutorService executor;

    /**
     * Maps each cache key to its running BitmapLoadTask; entries are removed by cancelRequest and
     * by the task itself when it finishes or is cancelled.
     */
    final HashMap tasks = new HashMap();

    public ExecutorBitmapCache(BitmapProvider loader, BitmapStore store) {
        super(loader, store);
    }

    @Override
    protected final void cancelRequest(String cacheKey) {
        AsyncTask task = (AsyncTask) this.tasks.get(cacheKey);
        if (task != null) {
            if (!task.isCancelled()) {
                // cancel(true) may interrupt the thread that is running the background work.
                task.cancel(true);
            }
            this.tasks.remove(cacheKey);
        }
    }

    @Override
    protected final void startRequest(String url, String cacheKey) {
        AsyncTask asyncTask = (AsyncTask) this.tasks.get(cacheKey);
        // A cancelled task still left in the map is replaced by a fresh one.
        if (asyncTask == null || asyncTask.isCancelled()) {
            AsyncTask loadTask = new BitmapLoadTask(this, cacheKey, url);
            this.tasks.put(cacheKey, loadTask);
            if (SdkVersion.isAtLeastHoneycomb()) {
                if (this.executor == null) {
                    // Created on first use; a cached pool reuses idle threads or adds new ones, so
                    // loads for different keys can run in parallel.
                    this.executor = Executors.newCachedThreadPool();
                }
                loadTask.executeOnExecutor(this.executor, new Void[0]);
            }
            else {
                loadTask.execute(new Void[0]);
            }
        }
        else {
            Object[] logArgs = new Object[1];
            logArgs[0] = cacheKey;
        }
    }
}
