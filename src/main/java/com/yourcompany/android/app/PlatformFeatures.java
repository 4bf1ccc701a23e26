/*
 * Answers feature questions by comparing the running SDK level with fixed version codes, some
 * directly and some through SdkVersion. All methods are static and read only build constants, so
 * their results never change while the process runs.
 */
package com.yourcompany.android.app;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

/**
 * Platform features by the running SDK version.
 */
public final class PlatformFeatures {

    private PlatformFeatures() {
    }

    public static boolean isSecureWindowSupported() {
        return SdkVersion.isAtLeastHoneycomb();
    }

    public static boolean supportsContinuousFocus() {
        // ICE_CREAM_SANDWICH is API 14.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static boolean isAtLeastJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean isDatePickerSupported() {
        return SdkVersion.isAtLeastHoneycomb();
    }

    public static boolean supportsGoAsync() {
        return SdkVersion.isAtLeastHoneycomb();
    }

    /**
     * @param context the context.
     * @return true if maps can be shown (API 8 and up).
     */
    public static boolean supportsMaps(final Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * @param activity the activity.
     * @return true if a map can be shown in the activity.
     */
    public static boolean isSupported(final Activity activity) {
        // Gives the same answer as supportsMaps, for callers that hold an activity.
        return supportsMaps(activity);
    }
}
