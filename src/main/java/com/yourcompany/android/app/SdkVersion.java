/*
 * Tells whether the device runs API level 11 (Honeycomb) or later.
 */
package com.yourcompany.android.app;

import android.os.Build;

/**
 * Checks of the running SDK version.
 */
public final class SdkVersion {

    private SdkVersion() {
    }

    public static boolean isAtLeastHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }
}
