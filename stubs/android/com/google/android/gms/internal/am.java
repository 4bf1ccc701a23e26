// Stand-in for a Play services safe-parcel model; written and read by the app's Creators.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.ListHolderCreator;
import com.yourcompany.android.app.ResultCreator;

import java.util.List;

public final class am implements Parcelable {
    public static final ListHolderCreator CREATOR = new ListHolderCreator();
    private final int a;
    private final List<a> b;

    public am(int a, List<a> b) {
        this.a = a;
        this.b = b;
    }

    public int a() { return a; }
    public List<a> b() { return b; }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) { ListHolderCreator.writeToParcel(this, parcel); }

    public static final class a implements Parcelable {
        public static final ResultCreator CREATOR = new ResultCreator();
        public final int a;
        public final String b;
        public final int c;

        public a(int a, String b, int c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) { ResultCreator.write(this, parcel); }
    }
}
