/*
 * Carries the raw text read from a scanned code and makes it parcelable as one string.
 */
package com.meldelia.levelup.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The data of a scanned code.
 */
public final class Scan implements Parcelable {
    public static final Parcelable.Creator<Scan> CREATOR = new Parcelable.Creator<Scan>() {
        @Override
        public Scan createFromParcel(final Parcel in) {
            // Reads back the single string that writeToParcel wrote; a null data field returns as
            // null.
            return new Scan(in.readString());
        }

        @Override
        public Scan[] newArray(final int size) {
            return new Scan[size];
        }
    };

    private final String data;

    public Scan(final String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(data);
    }
}
