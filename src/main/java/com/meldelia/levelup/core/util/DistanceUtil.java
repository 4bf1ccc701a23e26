package com.meldelia.levelup.core.util;

/**
 * Helper class to convert distances into units.
 */
public final class DistanceUtil {
    /**
     * Units for distances.
     */
    public enum DistanceUnit {
        /**
         * Meters.
         */
        METER,
        /**
         * Kilometers.
         */
        KILOMETER,
        /**
         * Miles.
         */
        MILE,
        /**
         * Feet.
         */
        FOOT;
    }

    /**
     * Convert from meters into any of {@link DistanceUnit} units.
     * 
     * @param meters to convert.
     * @param units to convert into.
     * @return value in desired units.
     */
    public static float convertFromMeters(final float meters, final DistanceUnit units) {
        final float out;
        switch (units) {
            case METER:
                out = meters;
                break;
            case KILOMETER:
                out = meters / 1000F;
                break;
            case MILE:
                // There are 1609.344 meters in an international mile, so 3218.688 m converts to
                // 2.0 miles.
                out = meters / 1609.344F;
                break;
            case FOOT:
                // There are 0.3048 meters in an international foot, so 1 m converts to about 3.28
                // ft.
                out = meters / 0.3048F;
                break;
            default:
                // This is reached only by a unit added to the enum without a matching case here.
                throw new IllegalArgumentException("unknown distance unit");

        }
        return out;
    }

    /**
     * Round up to nearest 0.5.
     * 
     * @param value which needs to be rounded up
     * @return rounded value
     */
    public static float roundUpToHalf(final float value) {
        // Doubling, taking the ceiling and halving gives the next multiple of 0.5. For example,
        // 1.2 gives 1.5, 1.5 stays 1.5, and -1.2 gives -1.0.
        return (float) (Math.ceil(value * 2F) / 2D);
    }
}
