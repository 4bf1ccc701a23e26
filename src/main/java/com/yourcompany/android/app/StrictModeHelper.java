/*
 * Marks a slow call for StrictMode, only on Honeycomb or later, where StrictMode.noteSlowCall
 * exists.
 */
package com.yourcompany.android.app;

import android.os.StrictMode;

public final class StrictModeHelper {
    public static void noteSlowCall(String name) {
        if (SdkVersion.isAtLeastHoneycomb()) {
            StrictMode.noteSlowCall(name);
        }
    }
}
