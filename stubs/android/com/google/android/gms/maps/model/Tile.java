// Stand-in for the maps model's tile image, sent across the tile provider binder.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.TileCreator;

public final class Tile implements Parcelable {
    public static final TileCreator CREATOR = new TileCreator();
    public final int width;
    public final int height;
    public final byte[] data;

    public Tile(final int width, final int height, final byte[] data) {
        this.width = width;
        this.height = height;
        this.data = data;
    }

    public int describeContents() { return 0; }

    /**
     * This stub writes bare ints and bytes, without the safe-parcel header and version code that
     * Google Maps writes.
     */
    public void writeToParcel(final Parcel parcel, final int flags) {
        parcel.writeInt(width);
        parcel.writeInt(height);
        parcel.writeByteArray(data);
    }
}
