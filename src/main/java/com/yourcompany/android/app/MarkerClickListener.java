/*
 * Forwards info-window clicks on the locations map to the fragment. The marker's location is
 * looked up first, and markers with no mapped location are ignored.
 */
package com.yourcompany.android.app;

import com.meldelia.levelup.ui.model.ProximateLocation;

final class MarkerClickListener implements MapWrapper.OnInfoWindowClickListener {
    final LocationsMapFragment fragment;
    
    MarkerClickListener(LocationsMapFragment fragment) {
      this.fragment = fragment;
    }
    
    @Override
    public final void onInfoWindowClick(final MarkerWrapper marker) {
        final ProximateLocation location = this.fragment.getLocationForMarker(marker);
        if (location != null) {
            this.fragment.onMarkerClicked(location);
        }
    }
}
