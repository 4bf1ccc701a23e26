// Stand-in for Google Maps' CameraUpdate: a target (null = keep) and a zoom step.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    /**
     * Public fields let a test read the update, where Google Maps' CameraUpdate exposes no state.
     */
    public final LatLng target;
    public final int zoomBy;

    CameraUpdate(final LatLng target, final int zoomBy) {
        this.target = target;
        this.zoomBy = zoomBy;
    }
}
