// Stand-in for a Google Maps marker delegate (IMarkerDelegate): what the app put on the map.
package com.yourcompany.android.app;

import android.os.RemoteException;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MarkerRecord extends MarkerDelegateStub {
    private final MapWrapper map;
    public final LatLng position;
    public final String title;
    public String snippet;
    public final BitmapDescriptor icon;

    MarkerRecord(final MapWrapper map, final MarkerOptions options) {
        this.map = map;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
    }

    public void remove() throws RemoteException {
        // Removal only drops it from map.markers; no remote call is made, so RemoteException never
        // comes.
        map.markers.remove(this);
    }

    public void setSnippet(final String text) throws RemoteException {
        snippet = text;
    }
}
