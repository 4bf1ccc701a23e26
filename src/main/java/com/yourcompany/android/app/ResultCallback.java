/*
 * Receives an untyped result; BitmapCache passes BarcodeBitmap instances to it.
 */
package com.yourcompany.android.app;

public interface ResultCallback {
    public void onResult(Object result);
}
