package com.yourcompany.android.app;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;

/**
 * Centers the map on the user's location when it changes.
 */
final class UserLocationListener implements LocationChangeListener {

    /**
     * @param _owner The containing fragment.
     * @param _map Map to update.
     */
    UserLocationListener(final PlacesMapFragment _owner, final MapWrapper _map) {
        owner = _owner;
        map = _map;
        // Starting false makes the first fix move the camera.
        centered = false;
    }

    @Override
    public void onLocationChanged(final Location location) {
        // only center on the user the first time
        if (!centered) {
            map.moveCamera(
                    CameraUpdateFactory.newLatLng(
                            new LatLng(location.getLatitude(), location.getLongitude())));
            centered = true;
        }
        // The fragment gets every fix, not only the first, while the camera moves only once.
        owner.setLocation(location.getLatitude(), location.getLongitude());
    }

    /**
     * The containing fragment.
     */
    final PlacesMapFragment owner;

    /**
     * The map that will be centered on the user.
     */
    final MapWrapper map;

    /**
     * {@code true} if the user's location has been located and the camera is pointing at it.
     */
    private boolean centered;
}
