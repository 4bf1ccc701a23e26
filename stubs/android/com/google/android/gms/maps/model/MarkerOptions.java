// Stand-in for Google Maps' MarkerOptions: a(LatLng) position, a(String) title, b(String) snippet, a(icon).
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;

    public MarkerOptions a(final LatLng latLng) {
        position = latLng;
        return this;
    }

    public MarkerOptions a(final String text) {
        title = text;
        return this;
    }

    public MarkerOptions b(final String text) {
        snippet = text;
        return this;
    }

    public MarkerOptions a(final BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }
}
