// Stand-in for the maps options a new map view is created with; the app sets none of them.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.GoogleMapOptionsCreator;
import com.yourcompany.android.app.ParcelWriter;

/**
 * This stub has no option setters, and it parcels an object with no fields, where Google Maps
 * writes each option.
 */
public final class GoogleMapOptions implements Parcelable {
    public static final GoogleMapOptionsCreator CREATOR = new GoogleMapOptionsCreator();

    public int describeContents() { return 0; }

    /** An object with no fields, in the safe-parcel format. */
    public void writeToParcel(final Parcel parcel, final int flags) {
        ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
    }
}
