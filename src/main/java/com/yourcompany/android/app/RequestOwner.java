/*
 * Lets a BitmapRequest cancel its work using the key it was created with.
 */
package com.yourcompany.android.app;

public interface RequestOwner {
    public void cancel(String key);
}
