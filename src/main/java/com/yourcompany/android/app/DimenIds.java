/*
 * Republishes one dimension resource id from the generated R.
 */
package com.yourcompany.android.app;

/**
 * Dimension resource ids; their values come from the generated R.
 */
public final class DimenIds {
    public static final int levelup_padding_start = R.dimen.levelup_padding_start;
}
