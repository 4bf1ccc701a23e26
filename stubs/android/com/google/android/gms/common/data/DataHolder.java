// Stand-in for Play services' DataHolder: named columns over cursor windows, written and read by DataHolderCreator.
package com.google.android.gms.common.data;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.DataHolderCreator;

public final class DataHolder implements Parcelable {
    public static final DataHolderCreator CREATOR = new DataHolderCreator();
    public int versionCode;
    public String[] columns;
    /** Column index by name. */
    public Bundle columnBundle;
    public CursorWindow[] windows;
    public int statusCode;
    public Bundle metadata;

    /** Indexes the columns by name once the fields are read. */
    public void validateContents() {
        // Only indexes the columns, unlike Play services, which also counts the rows of each
        // window here.
        columnBundle = new Bundle();
        for (int i = 0; columns != null && i < columns.length; i++) {
            columnBundle.putInt(columns[i], i);
        }
    }

    public int describeContents() { return 0; }
    public void writeToParcel(Parcel parcel, int flags) { DataHolderCreator.writeToParcel(this, parcel, flags); }
}
