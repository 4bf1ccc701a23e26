// Stand-in for a Play services safe-parcel model; written and read by the app's Creators.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.ParcelHolderCreator;

/** Carries a nested parcel's raw contents. */
public final class bs implements Parcelable {
    public static final ParcelHolderCreator CREATOR = new ParcelHolderCreator();
    private final int b;
    private final Parcel c;
    private final as d;

    public bs(int b, Parcel c, as d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public int b() { return b; }
    public Parcel c() { return c; }
    public as d() { return d; }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) { ParcelHolderCreator.write(this, parcel, flags); }
}
