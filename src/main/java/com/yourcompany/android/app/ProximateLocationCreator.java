/*
 * Lets Parcel rebuild ProximateLocation objects: each one is read by its Parcel constructor, and
 * newArray returns an array of nulls of the given size.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.ui.model.ProximateLocation;

/**
 * Creator of {@link ProximateLocation}s from parcels.
 */
public final class ProximateLocationCreator implements Parcelable.Creator<ProximateLocation> {
    @Override
    public ProximateLocation createFromParcel(final Parcel in) {
        return new ProximateLocation(in);
    }

    @Override
    public ProximateLocation[] newArray(final int size) {
        return new ProximateLocation[size];
    }
}
