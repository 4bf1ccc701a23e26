// Stand-in for Google Maps' UiSettings: records which of the map's own controls are on.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean zoomControlsEnabled = true;
    public boolean gesturesEnabled = true;

    /** Turns every gesture (scroll, zoom, tilt, rotate) on or off; off, the map stays where the app puts it. */
    public void setAllGesturesEnabled(final boolean enabled) {
        gesturesEnabled = enabled;
    }

    /** Shows or hides the zoom buttons. */
    public void setZoomControlsEnabled(final boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
