// Stand-in for the location object Google Maps hands its my-location listener.
package com.yourcompany.android.app;

import android.location.Location;

public final class LocationFix extends RemoteLocationStub {
    public final Location location;

    public LocationFix(final Location location) {
        this.location = location;
    }
}
