/*
 * Shows nearby places as map markers, each titled with its merchant name and given a distance
 * snippet that updateMarker refreshes. When the map is ready, it turns on the my-location layer
 * and hooks up a UserLocationListener. That listener centers the camera once and passes every fix
 * back to this fragment. After each load, the overlay shows a count or a none-nearby message,
 * animated only when its text changes. Remote map calls rethrow RemoteException as the unchecked
 * RuntimeRemoteException.
 */
package com.yourcompany.android.app;

import android.os.RemoteException;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.meldelia.levelup.core.util.DistanceUtil;
import com.meldelia.levelup.core.util.DistanceUtil.DistanceUnit;
import com.meldelia.levelup.ui.activity.LocationFullDetailsActivity;
import com.meldelia.levelup.ui.model.ProximateLocation;

import java.util.List;

/**
 * Presents a location or collection of locations on a map.
 */
public final class PlacesMapFragment extends LocationsMapFragment {

    /**
     * The current overlay text.
     */
    private CharSequence overlayText;

    @Override
    public int getMaxLocations() {
        return 100;
    }

    @Override
    protected MarkerOptions createMarkerOptions(final ProximateLocation location) {
        final MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(location
                .getLatitude(), location.getLongitude()));
        markerOptions.title(location.getLocation().getMerchantName());
        markerOptions.icon(MarkerIconFactory.defaultIcon());
        markerOptions.snippet(
                describeDistance(location));
        return markerOptions;
    }

    @Override
    protected void onMapCleared() {
        // nothing to do
    }

    @Override
    protected void onMarkerClicked(final ProximateLocation location) {
        LocationFullDetailsActivity.start(getActivity(), location.getLocation());
    }

    @Override
    protected void onLocationsLoaded(final List locations) {
        super.onLocationsLoaded(locations);

        final int numberOfLocations = locations.size();

        // Zero locations shows the none-nearby text. Otherwise the count fills the format string
        // along with the matching plural; for example, 3 picks the quantity text for 3 from
        // levelup_place.
        if (0 == numberOfLocations) {
            setOverlayText(getText(R.string.levelup_locations_list_none_nearby));
        } else {
            setOverlayText(getString(R.string.levelup_locations_map_showing_places_count_format, numberOfLocations,
                    getResources().getQuantityText(R.plurals.levelup_place, numberOfLocations)));
        }
    }

    @Override
    protected void onMapReady(final MapWrapper map) {
        try {
            // The checked RemoteException is rethrown as RuntimeRemoteException instead of being
            // declared.
            map.delegate.setMyLocationEnabled(true);
        } catch (final RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
        // One listener serves the whole map, so its first-fix centering happens only once.
        final UserLocationListener listener = new UserLocationListener(this, map);
        try {
            map.delegate.setOnMyLocationChangeListener(new LocationChangeListenerAdapter(map, listener));
        } catch (final RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Updates the text displayed in the map overlay.
     *
     * @param text The new overlay text.
     */
    private void setOverlayText(final CharSequence text) {
        // Skipping equal text avoids replaying the reveal animation when a reload gives the same
        // message. The stored text changes only when the view does.
        if (!text.equals(overlayText)) {
            final TextView overlayView = (TextView) getView().findViewById(R.id.levelup_locations_map_overlay);
            overlayView.setText(text);
            overlayText = text;
            overlayView.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.levelup_locations_map_overlay_reveal));
        }
    }

    @Override
    protected void updateMarker(final MarkerWrapper marker, final ProximateLocation location) {
        final String description = describeDistance(location);
        try {
            // Uses the same distance rules as createMarkerOptions, so a refreshed snippet matches
            // a newly created one.
            marker.delegate.setSnippet(description);
        } catch (final RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Gets a description as a distance from the current location.
     *
     * @param location The location to describe.
     *
     * @return The description.
     */
    private String describeDistance(final ProximateLocation location) {
        final String distanceDescription;

        // Distances of 50 or less read as "right here"; they are in meters, since they are
        // converted from meters below. For example, 1609.344 is converted to 1.0 mile before
        // formatting.
        if (50.0F >= location.getDistance()) {
            distanceDescription = getString(R.string.levelup_locations_map_place_right_here);
        } else {
            distanceDescription = DistanceFormatter.format(getActivity(), DistanceUtil.convertFromMeters(location.getDistance(), DistanceUnit.MILE), DistanceUnit.MILE);
        }

        return distanceDescription;
    }

    /**
     * Creates a fragment for viewing locations.
     * @return The fragment.
     */
    public static PlacesMapFragment newInstance() {
        return new PlacesMapFragment();
    }
}
