/*
 * Holds the preference key for the dock colour; the class cannot be instantiated.
 */
package com.yourcompany.android.app;

/**
 * Preference of the dock colour.
 */
public final class ColorPreference {
    public static final String KEY = "dock_color";

    private ColorPreference() {
    }
}
