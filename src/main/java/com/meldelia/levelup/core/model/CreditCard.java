/*
 * Holds the card details the app shows, namely description, expiry, last four digits, type and
 * bin, plus a promoted flag, and makes them parcelable. writeToParcel and CREATOR must walk the
 * eight fields in the same order: description, expirationMonth, expirationYear, id, last4,
 * promoted, type, bin.
 */
package com.meldelia.levelup.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's credit card, as far as the app may know it.
 */
public final class CreditCard implements Parcelable {
    public static final Parcelable.Creator<CreditCard> CREATOR =
            new Parcelable.Creator<CreditCard>() {
                @Override
                public CreditCard createFromParcel(final Parcel in) {
                    // Arguments evaluate left to right, so each read consumes the next written
                    // value; the boolean comes back from an int, where any non-zero value means
                    // promoted.
                    return new CreditCard(in.readString(), in.readString(), in.readString(),
                            in.readLong(), in.readString(), 0 != in.readInt(), in.readString(),
                            in.readString());
                }

                @Override
                public CreditCard[] newArray(final int size) {
                    return new CreditCard[size];
                }
            };

    private final String description;
    /**
     * Expiry month and year are kept as strings exactly as supplied, so no numeric range or zero
     * padding is enforced here.
     */
    private final String expirationMonth;
    private final String expirationYear;
    private final long id;
    private final String last4;
    private final boolean promoted;
    private final String type;
    private final String bin;

    public CreditCard(final String description, final String expirationMonth,
            final String expirationYear, final long id, final String last4,
            final boolean promoted, final String type, final String bin) {
        this.description = description;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.id = id;
        this.last4 = last4;
        this.promoted = promoted;
        this.type = type;
        this.bin = bin;
    }

    public String getDescription() {
        return description;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public long getId() {
        return id;
    }

    public String getLast4() {
        return last4;
    }

    public boolean isPromoted() {
        return promoted;
    }

    public String getType() {
        return type;
    }

    public String getBin() {
        return bin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(description);
        dest.writeString(expirationMonth);
        dest.writeString(expirationYear);
        dest.writeLong(id);
        dest.writeString(last4);
        // promoted goes out as 1 or 0, which matches the 0 != in.readInt() test in CREATOR.
        dest.writeInt(promoted ? 1 : 0);
        dest.writeString(type);
        dest.writeString(bin);
    }
}
