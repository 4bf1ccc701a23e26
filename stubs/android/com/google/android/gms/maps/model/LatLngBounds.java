// Stand-in for the maps model's rectangle of two corners.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    /**
     * This stub has no check, where Google Maps throws IllegalArgumentException when southwest
     * lies north of northeast.
     */
    public LatLngBounds(final LatLng southwest, final LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
