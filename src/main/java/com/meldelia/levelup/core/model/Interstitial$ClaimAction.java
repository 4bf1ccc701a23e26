/*
 * Wraps the campaign code that an interstitial's claim action carries, and makes it parcelable as
 * a single string that writeToParcel writes and CREATOR reads back in one step.
 */
package com.meldelia.levelup.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The action of a "claim" {@link Interstitial}: a campaign code to claim.
 */
public final class Interstitial$ClaimAction implements Parcelable {
    public static final Parcelable.Creator<Interstitial$ClaimAction> CREATOR =
            new Parcelable.Creator<Interstitial$ClaimAction>() {
                @Override
                public Interstitial$ClaimAction createFromParcel(final Parcel in) {
                    return new Interstitial$ClaimAction(in.readString());
                }

                @Override
                public Interstitial$ClaimAction[] newArray(final int size) {
                    return new Interstitial$ClaimAction[size];
                }
            };

    private final String code;

    public Interstitial$ClaimAction(final String code) {
        // The code is stored as given; a null code round-trips through the parcel as null.
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(code);
    }
}
