/*
 * Holds a claimed campaign, its code, its value and its remaining value, and lets Android pass it
 * between components as a Parcel. writeToParcel flattens the two MonetaryValue fields to their
 * cent counts, and CREATOR rebuilds fresh MonetaryValue objects from them, reading fields in the
 * order they were written.
 */
package com.meldelia.levelup.core.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A claimed campaign.
 */
public final class Claim implements Parcelable {
    public static final Parcelable.Creator<Claim> CREATOR = new Parcelable.Creator<Claim>() {
        @Override
        public Claim createFromParcel(final Parcel in) {
            // Java evaluates arguments left to right, so the reads run in the write order:
            // campaignId, code, id, value cents, then remaining cents.
            return new Claim(in.readLong(), in.readString(), in.readLong(),
                    new MonetaryValue(in.readLong()), new MonetaryValue(in.readLong()));
        }

        @Override
        public Claim[] newArray(final int size) {
            return new Claim[size];
        }
    };

    private final long campaignId;
    private final String code;
    private final long id;
    private final MonetaryValue value;
    private final MonetaryValue valueRemaining;

    public Claim(final long campaignId, final String code, final long id,
            final MonetaryValue value, final MonetaryValue valueRemaining) {
        this.campaignId = campaignId;
        this.code = code;
        this.id = id;
        this.value = value;
        this.valueRemaining = valueRemaining;
    }

    public long getCampaignId() {
        return campaignId;
    }

    public String getCode() {
        return code;
    }

    public long getId() {
        return id;
    }

    public MonetaryValue getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(campaignId);
        dest.writeString(code);
        dest.writeLong(id);
        // Both amounts are dereferenced here, so value and valueRemaining must be non-null before
        // the Claim is parcelled, or this throws NullPointerException.
        dest.writeLong(value.getAmount());
        dest.writeLong(valueRemaining.getAmount());
    }
}
