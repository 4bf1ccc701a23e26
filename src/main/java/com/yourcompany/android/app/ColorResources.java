/*
 * Republishes one colour resource id from the generated R under a public constant.
 */
package com.yourcompany.android.app;

/**
 * Colour resource ids; their values come from the generated R.
 */
public final class ColorResources {
    public static final int rewards_progress_gauge_background = R.color.rewards_progress_gauge_background;
}
