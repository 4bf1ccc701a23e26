// Stand-in for Google Maps' LatLng (a latitude/longitude pair); fields latitude, longitude.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double latitude;
    public final double longitude;

    /**
     * This stub stores both values as given, where Google Maps clamps latitude to -90..90 and
     * wraps longitude into -180..180.
     */
    public LatLng(final double latitude, final double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
