/*
 * Fetches bitmaps by URL under a SHA-1 key of that URL. A hit in the BitmapStore is answered at
 * once; a miss records a BitmapRequest and its callback, then asks a subclass to start the fetch.
 * Subclasses implement startRequest and cancelRequest, and their completion code reads and clears
 * the package-private callbacks and requests maps. cancel drops the callback before it asks the
 * subclass to stop the work.
 */
package com.yourcompany.android.app;

import com.meldelia.levelup.core.util.CryptographicHashUtil;

import java.util.HashMap;

public abstract class BitmapCache implements RequestOwner {
    /**
     * Maps each cache key to the ResultCallback to run when its fetch completes; there is one slot
     * per key, so a later request for the same key replaces the earlier callback.
     */
    final HashMap callbacks;
    final BitmapProvider loader;
    /**
     * Holds a pending BitmapRequest for each cache key, only for keys that were missing from the
     * store when requested.
     */
    final HashMap requests;
    final BitmapStore store;

    public BitmapCache(BitmapProvider bitmapProvider, BitmapStore bitmapStore) {
        this.callbacks = new HashMap();
        this.requests = new HashMap();
        this.loader = bitmapProvider;
        this.store = bitmapStore;
    }

    protected abstract void cancelRequest(String cacheKey);

    @Override
    public final void cancel(String cacheKey) {
        this.removeCallback(cacheKey);
        this.cancelRequest(cacheKey);
    }

    public final BitmapRequest request(String url, ResultCallback resultCallback) {
        // The same URL always gives the same key, so repeated requests share one store entry and
        // one slot in each map.
        String cacheKey = CryptographicHashUtil.getHash(url, CryptographicHashUtil.Algorithms.SHA1);
        BitmapRequest bitmapRequest = new BitmapRequest(this, cacheKey);
        BarcodeBitmap barcodeBitmap = this.store.load(cacheKey);
        // On a store hit the result is set and the callback runs synchronously on the caller's
        // thread, and neither map is touched.
        if (barcodeBitmap != null) {
            bitmapRequest.setResult(barcodeBitmap);
            if (resultCallback != null) {
                resultCallback.onResult(barcodeBitmap);
            }
        } else {
            this.requests.put(cacheKey, bitmapRequest);
            this.startFetch(url, cacheKey, resultCallback);
            if (resultCallback != null) {
                this.putCallback(cacheKey, resultCallback);
            }
        }
        return bitmapRequest;
    }

    private void putCallback(String key, ResultCallback value) {
        this.callbacks.put(key, value);
    }

    private void startFetch(String url, String cacheKey, ResultCallback resultCallback) {
        if (resultCallback != null) {
            this.putCallback(cacheKey, resultCallback);
        }
        this.startRequest(url, cacheKey);
    }

    protected abstract void startRequest(String url, String cacheKey);

    /**
     * Unlike request, this skips the store check and records no BitmapRequest or callback; the
     * fetch itself decides whether a stored bitmap is reused.
     */
    public final void prefetch(String url) {
        this.startFetch(url, CryptographicHashUtil.getHash(url, CryptographicHashUtil.Algorithms.SHA1), null);
    }

    final void removeCallback(String cacheKey) {
        this.callbacks.remove(cacheKey);
    }
}
