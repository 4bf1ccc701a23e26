/*
 * Republishes three drawable ids from the generated R under public constants, so other code reads
 * them from one class.
 */
package com.yourcompany.android.app;

/**
 * Drawable ids; their values come from the generated R.
 */
public final class DrawableIds {
    public static final int levelup_ic_launcher = R.drawable.levelup_ic_launcher;
    public static final int levelup_rewards_progress_image_0 = R.drawable.levelup_rewards_progress_image_0;
    public static final int levelup_web_image_view_placeholder = R.drawable.levelup_web_image_view_placeholder;
}
