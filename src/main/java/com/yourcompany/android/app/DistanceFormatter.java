/*
 * Picks a unit-specific string resource and formats the distance into it.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.util.DistanceUtil;

/**
 * Formats a distance in a unit for display.
 */
public final class DistanceFormatter {
    private DistanceFormatter() {
    }

    /**
     * @param context to read the formats.
     * @param distance the distance, in the given unit.
     * @param unit the unit.
     * @return the distance with its unit, e.g. "1.5 mi".
     */
    public static String format(final Context context, final float distance,
            final DistanceUtil.DistanceUnit unit) {
        final int format;
        // Switching on a null unit throws NullPointerException.
        switch (unit) {
            case KILOMETER:
                format = R.string.levelup_distance_format_kilometer;
                break;
            case METER:
                format = R.string.levelup_distance_format_meter;
                break;
            case FOOT:
                format = R.string.levelup_distance_format_foot;
                break;
            // MILE, and any unit not listed above, falls back to the mile format.
            default:
                format = R.string.levelup_distance_format_mile;
                break;
        }
        // The float is passed as the format argument; the resource decides the digits and the unit
        // text.
        return context.getString(format, distance);
    }
}
