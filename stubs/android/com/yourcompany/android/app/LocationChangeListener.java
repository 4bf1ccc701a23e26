// Stand-in for Google Maps' GoogleMap.OnMyLocationChangeListener.
package com.yourcompany.android.app;

import android.location.Location;

public interface LocationChangeListener {
    void onLocationChanged(Location location);
}
