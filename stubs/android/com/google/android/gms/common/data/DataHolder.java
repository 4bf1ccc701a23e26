// Stand-in for Play services' DataHolder: named columns over cursor windows, written and read by DataHolderCreator.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.DataHolderCreator;

public final class DataHolder implements Parcelable {
    public static final DataHolderCreator CREATOR = new DataHolderCreator();
    /** Version, column names, column index by name, windows, status code, metadata. */
    public int a;
    public String[] b;
    public Bundle c;
    public CursorWindow[] d;
    public int e;
    public Bundle f;

    /** Indexes the columns by name once the fields are read. */
    public void validateContents() {
        c = new Bundle();
        for (int i = 0; b != null && i < b.length; i++) {
            c.putInt(b[i], i);
        }
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) { DataHolderCreator.writeToParcel(this, parcel, flags); }
}
