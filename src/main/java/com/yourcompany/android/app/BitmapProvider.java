/*
 * Loads a BarcodeBitmap for a URL; BitmapLoadTask calls it on a background thread.
 */
package com.yourcompany.android.app;

public interface BitmapProvider {
  BarcodeBitmap loadBitmap(String url);
}
