/*
 * Gives the oauths table's content Uri, cached after the first build, and converts an AccessToken
 * into the user_id and oauth_token column values.
 */
package com.yourcompany.android.app;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.model.AccessToken;

public final class OauthContract implements BaseColumns {
    private static volatile Uri cachedUri = null;
    private static final Object[] LOCK = new Object[] {};

    /**
     * Lock-guarded lazy initialization: after the first call, the Context argument is not used.
     */
    public static Uri getContentUri(final Context context) {
        Uri returnValue = cachedUri;
        if (null == returnValue) {
            synchronized (LOCK) {
                returnValue = cachedUri;
                if (null == returnValue) {
                    cachedUri = returnValue = BaseUris.getBaseUri(context).buildUpon()
                            .appendPath("oauths").build();
                }
            }
        }

        return returnValue;
    }

    public static ContentValues toContentValues(final AccessToken accessToken) {
        // Two entries, so the capacity of 2 avoids growth.
        final ContentValues values = new ContentValues(2);
        values.put("user_id", accessToken.getUserId());
        values.put("oauth_token", accessToken.getAccessToken());

        return values;
    }
}
