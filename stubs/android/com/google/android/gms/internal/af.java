// Stand-in for a Play services safe-parcel model and its parts; each is written and read by the app's Creators.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.yourcompany.android.app.CountersCreator;
import com.yourcompany.android.app.DetailsCreator;
import com.yourcompany.android.app.FlagsCreator;
import com.yourcompany.android.app.NestedSetCreator;
import com.yourcompany.android.app.ParcelWriter;
import com.yourcompany.android.app.RecordItemParcelCreator;
import com.yourcompany.android.app.RecordNestedParcelCreator;
import com.yourcompany.android.app.RecordParcelCreator;
import com.yourcompany.android.app.StatusCreator;
import com.yourcompany.android.app.StringSetCreator;
import com.yourcompany.android.app.ValueSetCreator;

import java.util.List;
import java.util.Set;

/** b() is the set of field ids present; the values are kept by field id (v[1] is id 1). */
public final class af implements Parcelable {
    public static final RecordParcelCreator CREATOR = new RecordParcelCreator();
    private final Set<Integer> set;
    private final Object[] v;

    public af(Set<Integer> set, int v1, String v2, a v3, String v4, String v5, int v6, e v7, String v8,
            String v9, List<i> v10, String v11, int v12, boolean v13, String v14, f v15, boolean v16,
            String v18, c v19, String v20, int v21, List<g> v22, List<b> v23, int v24, int v25, String v26,
            String v27, List<h> v28, boolean v29) {
        this.set = set;
        v = new Object[] {null, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, null,
                v18, v19, v20, v21, v22, v23, v24, v25, v26, v27, v28, v29};
    }

    public Set<Integer> b() { return set; }
    public int c() { return (Integer) v[1]; }
    public String d() { return (String) v[2]; }
    public a e() { return (a) v[3]; }
    public String f() { return (String) v[4]; }
    public String g() { return (String) v[5]; }
    public int h() { return (Integer) v[6]; }
    public e i() { return (e) v[7]; }
    public String j() { return (String) v[8]; }
    public String k() { return (String) v[9]; }
    public List l() { return (List) v[10]; }
    public String m() { return (String) v[11]; }
    public int n() { return (Integer) v[12]; }
    public boolean o() { return (Boolean) v[13]; }
    public String p() { return (String) v[14]; }
    public f q() { return (f) v[15]; }
    public boolean r() { return (Boolean) v[16]; }
    public String s() { return (String) v[18]; }
    public c t() { return (c) v[19]; }
    public String u() { return (String) v[20]; }
    public int v() { return (Integer) v[21]; }
    public List w() { return (List) v[22]; }
    public List x() { return (List) v[23]; }
    public int y() { return (Integer) v[24]; }
    public int z() { return (Integer) v[25]; }
    public String A() { return (String) v[26]; }
    public String B() { return (String) v[27]; }
    public List C() { return (List) v[28]; }
    public boolean D() { return (Boolean) v[29]; }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) { RecordParcelCreator.writeRecordToParcel(this, parcel, flags); }

    public static final class a implements Parcelable {
        public static final CountersCreator CREATOR = new CountersCreator();
        private final Set<Integer> set;
        private final int c, d, e;

        public a(Set<Integer> set, int c, int d, int e) {
            this.set = set;
            this.c = c;
            this.d = d;
            this.e = e;
        }

        public Set<Integer> b() { return set; }
        public int c() { return c; }
        public int d() { return d; }
        public int e() { return e; }

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) { CountersCreator.write(this, parcel); }
    }

    public static final class b implements Parcelable {
        public static final RecordItemParcelCreator CREATOR = new RecordItemParcelCreator();
        private final Set<Integer> set;
        private final int c;
        private final boolean d;
        private final String e;

        public b(Set<Integer> set, int c, boolean d, String e) {
            this.set = set;
            this.c = c;
            this.d = d;
            this.e = e;
        }

        public Set<Integer> b() { return set; }
        public int c() { return c; }
        public boolean d() { return d; }
        public String e() { return e; }

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) { RecordItemParcelCreator.writeRecordItemToParcel(this, parcel); }
    }

    public static final class c implements Parcelable {
        public static final ValueSetCreator CREATOR = new ValueSetCreator();
        private final Set<Integer> set;
        private final int c;
        private final String[] s;

        public c(Set<Integer> set, int c, String d, String e, String f, String g, String h, String i) {
            this.set = set;
            this.c = c;
            s = new String[] {d, e, f, g, h, i};
        }

        public Set<Integer> b() { return set; }
        public int c() { return c; }
        public String d() { return s[0]; }
        public String e() { return s[1]; }
        public String f() { return s[2]; }
        public String g() { return s[3]; }
        public String h() { return s[4]; }
        public String i() { return s[5]; }

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) { ValueSetCreator.writeToParcel(this, parcel); }
    }

    public static final class e implements Parcelable {
        public static final NestedSetCreator CREATOR = new NestedSetCreator();
        private final Set<Integer> set;
        private final int c, f;
        private final a d;
        private final b e;

        public e(Set<Integer> set, int c, a d, b e, int f) {
            this.set = set;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
        }

        public Set<Integer> b() { return set; }
        public int c() { return c; }
        public a d() { return d; }
        public b e() { return e; }
        public int f() { return f; }

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) { NestedSetCreator.write(this, parcel, flags); }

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

        public static final class b implements Parcelable {
            public static final RecordNestedParcelCreator CREATOR = new RecordNestedParcelCreator();
            private final Set<Integer> set;
            private final int c, d, f;
            private final String e;

            public b(Set<Integer> set, int c, int d, String e, int f) {
                this.set = set;
                this.c = c;
                this.d = d;
                this.e = e;
                this.f = f;
            }

            public Set<Integer> b() { return set; }
            public int c() { return c; }
            public int d() { return d; }
            public String e() { return e; }
            public int f() { return f; }

            public int describeContents() { return 0; }
            public void writeToParcel(Parcel parcel, int flags) { RecordNestedParcelCreator.writeRecordNestedToParcel(this, parcel); }
        }
    }

    public static final class f implements Parcelable {
        public static final StringSetCreator CREATOR = new StringSetCreator();
        private final Set<Integer> set;
        private final int c;
        private final String d;

        public f(Set<Integer> set, int c, String d) {
            this.set = set;
            this.c = c;
            this.d = d;
        }

        public Set<Integer> b() { return set; }
        public int c() { return c; }
        public String d() { return d; }

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) { StringSetCreator.write(this, parcel); }
    }

    public static final class g implements Parcelable {
        public static final DetailsCreator CREATOR = new DetailsCreator();
        private final Set<Integer> set;
        private final Object[] v;

        public g(Set<Integer> set, int v1, String v2, String v3, String v4, String v5, String v6, boolean v7,
                String v8, String v9, int v10) {
            this.set = set;
            v = new Object[] {null, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10};
        }

        public Set<Integer> b() { return set; }
        public int c() { return (Integer) v[1]; }
        public String d() { return (String) v[2]; }
        public String e() { return (String) v[3]; }
        public String f() { return (String) v[4]; }
        public String g() { return (String) v[5]; }
        public String h() { return (String) v[6]; }
        public boolean i() { return (Boolean) v[7]; }
        public String j() { return (String) v[8]; }
        public String k() { return (String) v[9]; }
        public int l() { return (Integer) v[10]; }

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) { DetailsCreator.write(this, parcel); }
    }

    public static final class h implements Parcelable {
        public static final FlagsCreator CREATOR = new FlagsCreator();
        private final Set<Integer> set;
        private final int c, e;
        private final boolean d;
        private final String f;

        public h(Set<Integer> set, int c, boolean d, int e, String f) {
            this.set = set;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
        }

        public Set<Integer> b() { return set; }
        public int c() { return c; }
        public boolean d() { return d; }
        public int e() { return e; }
        public String f() { return f; }

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) { FlagsCreator.write(this, parcel); }
    }

    public static final class i implements Parcelable {
        public static final StatusCreator CREATOR = new StatusCreator();
        private final Set<Integer> set;
        private final int c, e;
        private final boolean d;
        private final String f;

        public i(Set<Integer> set, int c, boolean d, int e, String f) {
            this.set = set;
            this.c = c;
            this.d = d;
            this.e = e;
            this.f = f;
        }

        public Set<Integer> b() { return set; }
        public int c() { return c; }
        public boolean d() { return d; }
        public int e() { return e; }
        public String f() { return f; }

        public int describeContents() { return 0; }
        public void writeToParcel(Parcel parcel, int flags) { StatusCreator.write(this, parcel); }
    }
}
