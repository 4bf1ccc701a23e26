// Stand-in for Google Maps' MarkerOptions: position, title, snippet and icon.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    /**
     * Public fields here; the library keeps these private behind getters.
     */
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;

    public MarkerOptions position(final LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions title(final String text) {
        title = text;
        return this;
    }

    public MarkerOptions snippet(final String text) {
        snippet = text;
        return this;
    }

    public MarkerOptions icon(final BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }
}
