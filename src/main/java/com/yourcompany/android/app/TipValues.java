/*
 * Loads the tip percentages from an integer array resource on every call, with no caching.
 */
package com.yourcompany.android.app;

import android.content.Context;

/**
 * The tip percentages the tip selector offers, in ascending order and including 0.
 */
public final class TipValues {

    private TipValues() {
    }

    public static int[] load(final Context context) {
        return context.getResources().getIntArray(ArrayResources.levelup_tip_percentages);
    }
}
