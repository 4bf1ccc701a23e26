/*
 * Looks up the stored access token through the content resolver. The class is Parcelable with no
 * fields, so it can be parcelled along with a request that holds it and comes back as a fresh
 * instance.
 */
package com.meldelia.levelup.core.net;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.OauthContract;

/**
 * Reads the stored access token from the {@code oauths} table when a request is sent.
 */
public final class AccessTokenCacheRetriever implements Parcelable {

    public static final Parcelable.Creator<AccessTokenCacheRetriever> CREATOR =
            new Parcelable.Creator<AccessTokenCacheRetriever>() {
                @Override
                public AccessTokenCacheRetriever createFromParcel(final Parcel in) {
                    // No fields are written, so unparcelling only builds a new instance and reads
                    // nothing from the parcel.
                    return new AccessTokenCacheRetriever();
                }

                @Override
                public AccessTokenCacheRetriever[] newArray(final int size) {
                    return new AccessTokenCacheRetriever[size];
                }
            };

    /**
     * Blocking: queries the provider.
     *
     * @param context the context.
     * @return the stored access token, or null when none is stored.
     */
    public String getAccessToken(final Context context) {
        // Only the oauth_token column is requested, so index 0 below is that column. No selection
        // is given, so every row of the table matches.
        final Cursor cursor = context.getContentResolver().query(
                OauthContract.getContentUri(context), new String[] { "oauth_token" }, null, null,
                null);
        try {
            // A null cursor or an empty result gives null. With several rows, only the first is
            // used, in whatever order the provider returns them.
            return null != cursor && cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // Closing in finally releases the cursor even when getString throws.
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // No state.
    }
}
