package com.yourcompany.android.app;

/**
 * Styleable attribute sets; their values come from the generated R.
 */
public final class StyleableResources {
    /** Index 0: the navigation mode (0 standard, 1 list, 2 tabs, 3 drawer). */
    public static final int[] LevelUpActivity = R.styleable.LevelUpActivity;
}
