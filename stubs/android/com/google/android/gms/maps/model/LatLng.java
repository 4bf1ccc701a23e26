// Stand-in for Google Maps' LatLng (a latitude/longitude pair); fields a, b as the app reads them.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double a;
    public final double b;

    public LatLng(final double latitude, final double longitude) {
        a = latitude;
        b = longitude;
    }
}
