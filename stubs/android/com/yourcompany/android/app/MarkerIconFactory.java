// Stand-in for Google Maps' BitmapDescriptorFactory: the default marker icon.
package com.yourcompany.android.app;

import com.google.android.gms.maps.model.BitmapDescriptor;

public final class MarkerIconFactory {
    private MarkerIconFactory() {
    }

    public static BitmapDescriptor defaultIcon() {
        // This stub works before MapsInitializer has run, unlike Google Maps'
        // BitmapDescriptorFactory, which throws until then.
        return new BitmapDescriptor();
    }
}
