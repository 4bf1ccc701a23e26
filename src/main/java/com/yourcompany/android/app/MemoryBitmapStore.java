/*
 * Keeps bitmaps in one static ConcurrentHashMap, so every instance shares the same entries for the
 * life of the process.
 */
package com.yourcompany.android.app;

import java.util.concurrent.ConcurrentHashMap;

public final class MemoryBitmapStore implements BitmapStore {
    /**
     * ConcurrentHashMap lets background load threads and the UI thread read and write entries
     * without extra locking.
     */
    private static final ConcurrentHashMap cache = new ConcurrentHashMap();

    @Override
    public final void store(String key, BarcodeBitmap barcodeBitmap) {
        cache.put(key, barcodeBitmap);
    }

    @Override
    public final BarcodeBitmap load(String key) {
        return (BarcodeBitmap) cache.get(key);
    }
}
