// Stand-in for the maps model's camera: what it looks at and how.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.CameraPositionCreator;

public final class CameraPosition implements Parcelable {
    public static final CameraPositionCreator CREATOR = new CameraPositionCreator();
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(final LatLng target, final float zoom, final float tilt, final float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public int describeContents() { return 0; }

    /**
     * This stub writes the values bare, without the safe-parcel header and version code that
     * Google Maps writes.
     */
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeDouble(target.latitude);
        parcel.writeDouble(target.longitude);
        parcel.writeFloat(zoom);
        parcel.writeFloat(tilt);
        parcel.writeFloat(bearing);
    }
}
