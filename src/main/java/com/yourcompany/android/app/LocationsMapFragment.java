package com.yourcompany.android.app;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.meldelia.levelup.ui.model.ProximateLocation;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Shows nearby locations as markers and reloads whenever the position or category changes. The two
 * marker maps are kept in step by updateMarkers.
 */
public abstract class LocationsMapFragment extends BaseFragment implements PositionListener {
    /**
     * The key for the latitude passed to the loader.
     *
     * <p>Type: double
     */
    static final String EXTRA_LATITUDE = LocationsMapFragment.class.getName() + ".latitude";

    /**
     * The key for the longitude passed to the loader.
     *
     * <p>Type: double
     */
    static final String EXTRA_LONGITUDE = LocationsMapFragment.class.getName() + ".longitude";

    /**
     * If specified, this is the category to use to search for locations.
     *
     * <p>Type: int
     */
    static final String EXTRA_CATEGORY = LocationsMapFragment.class.getName() + ".category";

    /**
     * Category ID of the currently-selected category.
     */
    private int categoryId = -1;

    /**
     * True if the category was changed and needs to be updated in the map.
     */
    boolean categoryChanged = false;
    
    /**
     * The last saved latitude.
     */
    private Double latitude = null;

    /**
     * The loader callbacks.
     */
    private final ProximateLocationsLoaderCallbacks loaderCallbacks =
            new ProximateLocationsLoaderCallbacks(this);

    /**
     * The last saved longitude.
     */
    private Double longitude = null;

    /**
     * Map view.
     */
    MapView mapView = null;

    /**
     * A map from marker to location.
     */
    final WeakHashMap markerToLocation = new WeakHashMap();
    
    /**
     * A map of location's ID to marker.
     */
    final HashMap locationIdToMarker = new HashMap();

    /**
     * The marker click listener to forward callbacks to
     * {@link #onMarkerClicked(ProximateLocation)}.
     */
    private final MapWrapper.OnInfoWindowClickListener markerClickListener = new MarkerClickListener(this);

    /**
     * Update the markers on the map to match the loaded locations: existing
     * markers are updated, new ones are added and stale ones are removed.
     *
     * @param locations the loaded locations
     */
    void updateMarkers(final List locations) {
        final MapWrapper map = mapView.getMap();
        final HashSet loadedIds = new HashSet();
        // When both maps are empty, no markers exist yet, so every location gets a new marker
        // without any lookup.
        final boolean isFirstLoad = locationIdToMarker.isEmpty() && markerToLocation.isEmpty();

        for (final ProximateLocation location : (List<ProximateLocation>) locations) {
            final long id = location.getLocationId();
            MarkerWrapper marker;
            // A known ID reuses its marker through updateMarker. Any other ID gets a new marker
            // below.
            if (!isFirstLoad && (marker = (MarkerWrapper) locationIdToMarker.get(id)) != null) {
                updateMarker(marker, location);
                markerToLocation.put(marker, location);
            } else {
                marker = null;
            }
            if (marker == null) {
                final MarkerWrapper newMarker = map.addMarker(createMarkerOptions(location));
                // Both maps are written together, so a click and a later reload resolve to the
                // same location.
                markerToLocation.put(newMarker, location);
                locationIdToMarker.put(id, newMarker);
            }
            // Markers whose ID is missing from this set are removed below.
            loadedIds.add(id);
        }

        if (!isFirstLoad) {
            final HashSet removedIds = new HashSet();
            // IDs are collected first and removed after the loop, because removing during entrySet
            // iteration would throw ConcurrentModificationException.
            for (final Map.Entry entry : (Set<Map.Entry>) locationIdToMarker.entrySet()) {
                if (!loadedIds.contains(entry.getKey())) {
                    final MarkerWrapper marker = (MarkerWrapper) entry.getValue();
                    try {
                        marker.delegate.remove();
                    } catch (final RemoteException e) {
                        // The checked RemoteException is wrapped so it can propagate unchecked.
                        throw new RuntimeRemoteException(e);
                    }
                    // Also removed from markerToLocation, so clicks on this marker no longer
                    // resolve.
                    markerToLocation.remove(marker);
                    removedIds.add(entry.getKey());
                }
            }
            for (final Long id : (HashSet<Long>) removedIds) {
                locationIdToMarker.remove(id);
            }
        }
        // The hook runs only after the markers match the loaded list.
        onLocationsLoaded(locations);
    }

    /**
     * @return the maximum number of locations to display in the list (or map).
     */
    public abstract int getMaxLocations();

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {
        
        final View view = inflater.inflate(
                LayoutResources.levelup_fragment_locations_map, container, false);

        mapView = (MapView) view.findViewById(IdIds.levelup_locations_map);
        mapView.onCreate(savedInstanceState);
        
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            MapsInitializer.initialize(getActivity());
        } catch (final GooglePlayServicesNotAvailableException e) {
            showMapError(StringResourceIds.levelup_locations_map_error_google_play_unavailable);
        }
        
        final MapWrapper map = mapView.getMap();
        
        // A null map means the map cannot be used, so the error view takes its place.
        if (map != null){
            // Register the marker click listener with the map.
            final MapWrapper.OnInfoWindowClickListener listener = this.markerClickListener;
            try {
                if (listener == null) {
                    map.delegate.setOnInfoWindowClickListener((IInfoWindowClickListener) null);
                } else {
                    map.delegate.setOnInfoWindowClickListener(new InfoWindowClickListenerAdapter(map, listener));
                }
            } catch (final RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
            // Subclasses get onMapReady only after the click listener is registered.
            onMapReady(map);
        }else {
            showMapError(StringResourceIds.levelup_locations_map_error_google_play_unavailable);
        }
    }

    /**
     * Show an error, turn off the map specifically only.
     * @param message The error message to show.
     */
    private void showMapError(final int message) {
        final TextView errorView = (TextView) getView()
            .findViewById(IdIds.levelup_locations_map_error);

        // The content is shown so the error is visible. Only the map itself is hidden.
        setContentShown(true);
        mapView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);

        errorView.setText(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Clears the ID index so that no stale marker is reused.
        locationIdToMarker.clear();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public final void onPositionSelected(final int pcategoryId) {
        // If our category has changed, we need to inform our adapter.
        if (this.categoryId != pcategoryId) {
            // Only a different category reloads, and categoryChanged is set for the map update.
            this.categoryId = pcategoryId;
            categoryChanged = true;
            reloadLocations();
        }
    }

    /**
     * Hook for when a marker is added to the map.
     */
    protected abstract MarkerOptions createMarkerOptions(
            final ProximateLocation location);

    /**
     * Hook for when a marker updated with a new location.
     *
     * @param marker The marker to update.
     * @param location The new location to assign to the marker.
     */
    protected abstract void updateMarker(MarkerWrapper marker,
            ProximateLocation location);

    /**
     * Hook for when the map is ready to use.
     */
    protected abstract void onMapReady(final MapWrapper map);

    /**
     * Hook for when the map has been cleared.
     */
    protected abstract void onMapCleared();

    /**
     * Hook for when the location of a marker is clicked.
     *
     * @param location the location of the clicked marker
     */
    protected abstract void onMarkerClicked(ProximateLocation location);

    /**
     * Hook for when locations have been loaded. We do nothing with these by
     * default.
     *
     * @param locations the loaded locations
     */
    protected void onLocationsLoaded(final List locations) {
    }

    /**
     * Sets the user's geolocation. This will load locations in the area.
     *
     * @param newLatitude The user's latitude.
     * @param newLongitude The user's longitude.
     */
    public final void setLocation(final double newLatitude,
            final double newLongitude) {
        // Null fields mean there is no position yet, so the first call always reloads. Unchanged
        // coordinates do nothing. The Double fields are unboxed for the comparison.
        if ((latitude == null || latitude != newLatitude) || (longitude == null
                || longitude != newLongitude)) {
            // If the location has changed, reload the nearby locations.
            latitude = newLatitude;
            // Both values are stored before reloadLocations reads them.
            longitude = newLongitude;
            reloadLocations();
        }
    }

    /**
     * Get the location that corresponds to the clicked-on marker.
     */
    protected final ProximateLocation getLocationForMarker(
            final MarkerWrapper marker) {
        // Returns null for markers that updateMarkers never added or has since removed.
        return (ProximateLocation)markerToLocation.get(marker);
    }

    /**
     * Reload the locations.
     */
    private void reloadLocations() {
        // If the user's geolocation is already available, start the
        // loader for the nearby locations.
        if (latitude != null && longitude != null) {
            // Capacity 3 fits the latitude, longitude and optional category. Without a position
            // nothing loads until the first setLocation call.
            final Bundle bundle = new Bundle(3);
            bundle.putDouble(EXTRA_LATITUDE, latitude);
            bundle.putDouble(EXTRA_LONGITUDE, longitude);
            // A category of -1 leaves the key out, so the loader gets no category.
            if (-1 != categoryId) {
                bundle.putInt(EXTRA_CATEGORY, categoryId);
            }

            // Uses loader ID 1000 with fresh arguments on every reload.
            getLoaderManager().restartLoader(1000, bundle,
                    loaderCallbacks);
        }
    }
}
