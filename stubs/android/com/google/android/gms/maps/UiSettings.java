// Stand-in for Google Maps' UiSettings: records which of the map's own controls are on.
package com.google.android.gms.maps;

public final class UiSettings {
    public boolean zoomControlsEnabled = true;
    public boolean gesturesEnabled = true;

    /** Turns off every gesture (scroll, zoom, tilt, rotate): the map stays where the app puts it. */
    public void a() {
        gesturesEnabled = false;
    }

    /** Hides the zoom buttons. */
    public void b() {
        zoomControlsEnabled = false;
    }
}
