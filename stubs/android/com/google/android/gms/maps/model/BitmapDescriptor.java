// Stand-in for Google Maps' BitmapDescriptor (a marker icon); holds nothing.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
}
