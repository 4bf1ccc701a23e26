// Stand-in for a Play services safe-parcel model; written and read by the app's Creators.
package com.google.android.gms.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.FullDataCreator;

import java.util.List;
import java.util.Set;

/** b() is the set of field ids present; the values are kept by field id (v[1] is id 1; there is no id 35). */
public final class ca implements Parcelable {
    public static final FullDataCreator CREATOR = new FullDataCreator();
    private final Set<Integer> set;
    private final Object[] v;

    public ca(Set<Integer> set, int v1, ca v2, List<String> v3, ca v4, String v5, String v6, String v7,
            List<ca> v8, int v9, List<ca> v10, ca v11, List<ca> v12, String v13, String v14, ca v15,
            String v16, String v17, String v18, List<ca> v19, String v20, String v21, String v22, String v23,
            String v24, String v25, String v26, String v27, String v28, ca v29, String v30, String v31,
            String v32, String v33, ca v34, double v36, ca v37, double v38, String v39, ca v40, List<ca> v41,
            String v42, String v43, String v44, String v45, ca v46, String v47, String v48, String v49,
            ca v50, String v51, String v52, String v53, String v54, String v55, String v56) {
        this.set = set;
        v = new Object[] {null, v1, v2, v3, v4, v5, v6, v7, v8, v9, v10, v11, v12, v13, v14, v15, v16, v17, v18, v19, v20,
                v21, v22, v23, v24, v25, v26, v27, v28, v29, v30, v31, v32, v33, v34, null, v36, v37, v38, v39, v40,
                v41, v42, v43, v44, v45, v46, v47, v48, v49, v50, v51, v52, v53, v54, v55, v56};
    }

    public Set<Integer> b() { return set; }
    public int c() { return (Integer) v[1]; }
    public ca d() { return (ca) v[2]; }
    public List<String> e() { return (List) v[3]; }
    public ca f() { return (ca) v[4]; }
    public String g() { return (String) v[5]; }
    public String h() { return (String) v[6]; }
    public String i() { return (String) v[7]; }
    public List<ca> j() { return (List) v[8]; }
    public int k() { return (Integer) v[9]; }
    public List<ca> l() { return (List) v[10]; }
    public ca m() { return (ca) v[11]; }
    public List<ca> n() { return (List) v[12]; }
    public String o() { return (String) v[13]; }
    public String p() { return (String) v[14]; }
    public ca q() { return (ca) v[15]; }
    public String r() { return (String) v[16]; }
    public String s() { return (String) v[17]; }
    public String t() { return (String) v[18]; }
    public List<ca> u() { return (List) v[19]; }
    public String v() { return (String) v[20]; }
    public String w() { return (String) v[21]; }
    public String x() { return (String) v[22]; }
    public String y() { return (String) v[23]; }
    public String z() { return (String) v[24]; }
    public String A() { return (String) v[25]; }
    public String B() { return (String) v[26]; }
    public String C() { return (String) v[27]; }
    public String D() { return (String) v[28]; }
    public ca G() { return (ca) v[29]; }
    public String H() { return (String) v[30]; }
    public String I() { return (String) v[31]; }
    public String J() { return (String) v[32]; }
    public String K() { return (String) v[33]; }
    public ca L() { return (ca) v[34]; }
    public double M() { return (Double) v[36]; }
    public ca N() { return (ca) v[37]; }
    public double O() { return (Double) v[38]; }
    public String P() { return (String) v[39]; }
    public ca Q() { return (ca) v[40]; }
    public List<ca> R() { return (List) v[41]; }
    public String S() { return (String) v[42]; }
    public String T() { return (String) v[43]; }
    public String U() { return (String) v[44]; }
    public String V() { return (String) v[45]; }
    public ca W() { return (ca) v[46]; }
    public String X() { return (String) v[47]; }
    public String Y() { return (String) v[48]; }
    public String Z() { return (String) v[49]; }
    public ca aa() { return (ca) v[50]; }
    public String ab() { return (String) v[51]; }
    public String ac() { return (String) v[52]; }
    public String ad() { return (String) v[53]; }
    public String ae() { return (String) v[54]; }
    public String af() { return (String) v[55]; }
    public String ag() { return (String) v[56]; }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) { FullDataCreator.write(this, parcel, flags); }
}
