/*
 * Key-value storage for BarcodeBitmaps, keyed by the SHA-1 cache keys that BitmapCache computes.
 */
package com.yourcompany.android.app;

public interface BitmapStore {
    public BarcodeBitmap load(String key);

    public void store(String key, BarcodeBitmap bitmap);
}
