/*
 * Immutable result of a sent request, holding the body text, the mapped status, the raw HTTP code
 * and an optional next-page URL for paging. It is Parcelable so it can be passed between
 * components. The creator and writeToParcel must keep the same field order: data, status name,
 * code, then next-page URL.
 */
package com.meldelia.levelup.core.net;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer to a request: body, status and the next-page link of a paged list.
 */
public final class LevelUpResponse implements Parcelable {

    public static final Parcelable.Creator<LevelUpResponse> CREATOR =
            new Parcelable.Creator<LevelUpResponse>() {
                @Override
                public LevelUpResponse createFromParcel(final Parcel in) {
                    // Reads the fields in exactly the order writeToParcel writes them. The status
                    // travels as its enum name, so a name unknown to LevelUpStatus makes valueOf
                    // throw.
                    return new LevelUpResponse(in.readString(),
                            LevelUpStatus.valueOf(in.readString()), in.readInt(), in.readString());
                }

                @Override
                public LevelUpResponse[] newArray(final int size) {
                    return new LevelUpResponse[size];
                }
            };

    private final String data;
    private final LevelUpStatus status;
    /**
     * Holds 0 when no answer arrived. fromHttpCode(0) would give ERROR_SERVER, so only the status
     * field tells a network failure apart.
     */
    private final int httpCode;
    private final String nextPageUrl;

    /**
     * @param data the response body (may be null).
     * @param status the outcome.
     * @param httpCode the HTTP status code, 0 when no answer came.
     * @param nextPageUrl the URL of the next page from the Link header, or null.
     */
    public LevelUpResponse(final String data, final LevelUpStatus status, final int httpCode,
            final String nextPageUrl) {
        this.data = data;
        this.status = status;
        this.httpCode = httpCode;
        this.nextPageUrl = nextPageUrl;
    }

    public String getData() {
        return data;
    }

    public LevelUpStatus getStatus() {
        return status;
    }

    public int getHttpCode() {
        return httpCode;
    }

    /**
     * @return the URL of the next page of a paged list, or null on the last page.
     */
    public String getNextPageUrl() {
        return nextPageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(data);
        // The status is written by name, so it must be non-null here; name() on null throws.
        dest.writeString(status.name());
        dest.writeInt(httpCode);
        dest.writeString(nextPageUrl);
    }

    @Override
    public String toString() {
        // nextPageUrl is left out of this text.
        return "LevelUpResponse [status=" + status + ", httpCode=" + httpCode + ", data=" + data + "]";
    }
}
