// Stand-in for Google Maps' MapsInitializer: fails when PlayServicesHelper reports Play services missing.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.yourcompany.android.app.PlayServicesHelper;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    /**
     * This stub only checks availability, where Google Maps' initializer also readies
     * CameraUpdateFactory and BitmapDescriptorFactory.
     */
    public static void initialize(final Context context) throws GooglePlayServicesNotAvailableException {
        final int status = PlayServicesHelper.isGooglePlayServicesAvailable(context);
        if (0 != status) {
            throw new GooglePlayServicesNotAvailableException(status);
        }
    }
}
