/*
 * Runs one bitmap fetch for ExecutorBitmapCache. In the background it returns a stored bitmap or
 * loads one and stores it. Then on the UI thread it completes the matching BitmapRequest and
 * callback and removes itself from the owner's task map. Cancellation removes the map entry as
 * well.
 */
package com.yourcompany.android.app;

import android.os.AsyncTask;

final class BitmapLoadTask extends AsyncTask {
    final ExecutorBitmapCache owner;
    private final String cacheKey;
    private final String url;

    @Override
    protected final Object doInBackground(Object[] params) {
        BarcodeBitmap barcodeBitmap = null;
        // A task that is already cancelled does no work; AsyncTask then calls onCancelled instead
        // of onPostExecute.
        if (!this.isCancelled()) {
            barcodeBitmap = this.owner.store.load(this.cacheKey);
            // Checks the store again, since it may have been filled after this task was queued.
            if (barcodeBitmap == null) {
                BarcodeBitmap loadedBitmap = this.owner.loader.loadBitmap(this.url);
                this.owner.store.store(this.cacheKey, loadedBitmap);
                barcodeBitmap = loadedBitmap;
            }
        }
        return barcodeBitmap;
    }

    @Override
    protected final void onPostExecute(Object object) {
        BarcodeBitmap barcodeBitmap = (BarcodeBitmap) object;
        // A null result leaves the request and callback in place; only the task entry below is
        // removed.
        if (barcodeBitmap != null) {
            BitmapCache bitmapCache = this.owner;
            String key = this.cacheKey;
            ResultCallback resultCallback = (ResultCallback) bitmapCache.callbacks.get(key);
            BitmapRequest bitmapRequest = (BitmapRequest) bitmapCache.requests.get(key);
            if (bitmapRequest != null) {
                // A result that is already present is kept rather than overwritten.
                if (!bitmapRequest.hasResult()) {
                    bitmapRequest.setResult(barcodeBitmap);
                }
                bitmapCache.requests.remove(key);
            }
            if (resultCallback != null) {
                resultCallback.onResult(barcodeBitmap);
                // The callback is removed after it runs, so it is called at most once for this
                // completion.
                bitmapCache.removeCallback(key);
            }
        }
        // Runs whether or not a bitmap arrived, which frees the key so startRequest will launch a
        // new task for it later.
        this.owner.tasks.remove(this.cacheKey);
    }

    public BitmapLoadTask(ExecutorBitmapCache executorBitmapCache, String cacheKey, String url) {
        this.owner = executorBitmapCache;
        this.cacheKey = cacheKey;
        this.url = url;
    }

    @Override
    protected final void onCancelled() {
        super.onCancelled();
        this.owner.tasks.remove(this.cacheKey);
    }
}
