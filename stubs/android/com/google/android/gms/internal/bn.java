// Stand-in for a Play services safe-parcel model; written and read by the app's Creators.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.EntryParcelCreator;

import java.util.Set;

/** b() is the set of field ids present (1, 2, 4 to 7). */
public final class bn implements Parcelable {
    public static final EntryParcelCreator CREATOR = new EntryParcelCreator();
    private final Set<Integer> set;
    private final int c;
    private final String d, f, h;
    private final ca e, g;

    public bn(Set<Integer> set, int c, String d, ca e, String f, ca g, String h) {
        this.set = set;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }

    public Set<Integer> b() { return set; }
    public int c() { return c; }
    public String d() { return d; }
    public ca e() { return e; }
    public String f() { return f; }
    public ca g() { return g; }
    public String h() { return h; }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) { EntryParcelCreator.writeEntryToParcel(this, parcel, flags); }
}
