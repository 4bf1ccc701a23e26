// Stand-in for a Play services safe-parcel model; written and read by the app's Creators.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.yourcompany.android.app.ParcelWriter;

public final class ax {

    /** No field of it is read by the app: written as an empty object, read by skipping its fields. */
    public static final class a implements Parcelable {
        public static final Parcelable.Creator<a> CREATOR = new Parcelable.Creator<a>() {
            public a createFromParcel(Parcel parcel) {
                parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
                return new a();
            }

            public a[] newArray(int size) { return new a[size]; }
        };

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) {
            ParcelWriter.finishHeader(parcel, ParcelWriter.beginHeader(parcel, 20293));
        }
    }
}
