package com.yourcompany.android.app;

import com.meldelia.levelup.ui.model.ProximateLocation;

import java.util.Comparator;

/**
 * Compares two {@link ProximateLocation}s based on their distances.
 */
public final class DistanceComparator implements
        Comparator {
    protected DistanceComparator() {

    }

    /**
     * Compares {@link ProximateLocation}s based on their distances.
     */
    @Override
    public int compare(final Object a,
            final Object b) {

        final double aDistance = ((ProximateLocation) a).getDistance();
        final double bDistance = ((ProximateLocation) b).getDistance();

        // Sorts ascending by distance; Double.compare gives NaN and -0.0 a consistent order,
        // unlike subtraction or <.
        return Double.compare(aDistance, bDistance);
    }

}
