/*
 * Parcelable creator that rebuilds a CameraPosition from a parcel and makes arrays of them.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Reads a CameraPosition in the order it writes itself: target latitude, longitude, zoom, tilt, bearing.
 */
public final class CameraPositionCreator implements Parcelable.Creator<CameraPosition> {

    @Override
    public CameraPosition createFromParcel(final Parcel parcel) {
        // Java evaluates arguments left to right, so the two doubles are read as latitude then
        // longitude and the three floats as zoom, tilt and bearing.
        return new CameraPosition(new LatLng(parcel.readDouble(), parcel.readDouble()), parcel.readFloat(),
                parcel.readFloat(), parcel.readFloat());
    }

    @Override
    public CameraPosition[] newArray(final int size) {
        return new CameraPosition[size];
    }
}
