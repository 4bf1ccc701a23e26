/*
 * Recreates a Tile from a Parcel, and sizes Tile arrays for the Parcelable machinery.
 */
package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.Tile;

/**
 * Reads a Tile in the order Tile.writeToParcel writes it: width, height, image bytes.
 */
public final class TileCreator implements Parcelable.Creator<Tile> {

    @Override
    public Tile createFromParcel(final Parcel parcel) {
        // Java evaluates arguments left to right, so the first int read is the width and the
        // second is the height.
        return new Tile(parcel.readInt(), parcel.readInt(), parcel.createByteArray());
    }

    @Override
    public Tile[] newArray(final int size) {
        return new Tile[size];
    }
}
