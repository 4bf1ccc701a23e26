// Stand-in for a Play services safe-parcel model; written and read by the app's Creators.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.ItemListCreator;
import com.yourcompany.android.app.LabelCreator;
import com.yourcompany.android.app.TextListCreator;

import java.util.List;

public final class as implements Parcelable {
    public static final ItemListCreator CREATOR = new ItemListCreator();
    private final int a;
    private final List<b> b;
    private final String c;

    public as(int a, List<b> b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public int a() { return a; }
    public List<b> b() { return b; }
    public String c() { return c; }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) { ItemListCreator.write(this, parcel); }

    public static final class a implements Parcelable {
        public static final LabelCreator CREATOR = new LabelCreator();
        public final int a;
        public final String b;
        public final ax.a c;

        public a(int a, String b, ax.a c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) { LabelCreator.write(this, parcel, flags); }
    }

    public static final class b implements Parcelable {
        public static final TextListCreator CREATOR = new TextListCreator();
        public final int a;
        public final String b;
        public final List<a> c;

        public b(int a, String b, List<a> c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) { TextListCreator.writeToParcel(this, parcel); }
    }
}
