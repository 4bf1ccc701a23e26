// Stand-in for Google Maps' GoogleMap (a renderer): records markers, camera moves and UI settings;
// its delegate records the listeners, so a test can read them and deliver a fix or an info window
// click.
package com.yourcompany.android.app;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class MapWrapper {
    public final GoogleMapDelegate delegate = new GoogleMapDelegate();
    public final List<MarkerRecord> markers = new ArrayList<MarkerRecord>();
    public LatLng cameraTarget;
    private final UiSettings uiSettings = new UiSettings();

    /** The map's UI settings. */
    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MarkerWrapper addMarker(final MarkerOptions options) {
        final MarkerRecord marker = new MarkerRecord(this, options);
        markers.add(marker);
        return new MarkerWrapper(marker);
    }

    public void moveCamera(final CameraUpdate update) {
        // Only a target is applied here, and a zoom step is dropped, where Google Maps' moveCamera
        // also changes the zoom.
        if (null != update.target) {
            cameraTarget = update.target;
        }
    }

    /**
     * Stand-in for GoogleMap.OnInfoWindowClickListener.
     */
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(MarkerWrapper marker);
    }
}
