package com.meldelia.levelup.core.util;

/**
 * Units for distances.
 */
public enum DistanceUtil$DistanceUnit {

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
