// Stand-in for a Play services safe-parcel model; written and read by the app's Creators.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.MarkerSettingsCreator;

public final class be implements Parcelable {
    public static final MarkerSettingsCreator CREATOR = new MarkerSettingsCreator();
    private final int a;
    private final am b;

    public be(int a, am b) {
        this.a = a;
        this.b = b;
    }

    public int a() { return a; }
    public am b() { return b; }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) { MarkerSettingsCreator.write(this, parcel, flags); }
}
