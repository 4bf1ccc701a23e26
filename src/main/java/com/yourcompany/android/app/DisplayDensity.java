/*
 * Maps screen density to a scale string: exactly DENSITY_HIGH (240 dpi) gives "1.5", lower gives
 * "1" and higher gives "2", so 320 dpi gives "2".
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DisplayDensity {
    public static String densityBucket(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return DisplayMetrics.DENSITY_HIGH == displayMetrics.densityDpi
                ? "1.5"
                : (DisplayMetrics.DENSITY_HIGH > displayMetrics.densityDpi ? "1" : "2");
    }
}
