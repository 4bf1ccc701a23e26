/*
 * Parcelable creator that consumes a GoogleMapOptions object from a parcel without reading its
 * fields, and always returns default options.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Reads GoogleMapOptions, skipping whatever fields its object holds.
 */
public final class GoogleMapOptionsCreator implements Parcelable.Creator<GoogleMapOptions> {

    @Override
    public GoogleMapOptions createFromParcel(final Parcel parcel) {
        // validateObjectHeader reads the object's header and returns the position where the object
        // ends. Jumping there skips every field and leaves the parcel ready for whatever follows.
        parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
        return new GoogleMapOptions();
    }

    @Override
    public GoogleMapOptions[] newArray(final int size) {
        // Only the array is allocated; its slots start as null.
        return new GoogleMapOptions[size];
    }
}
