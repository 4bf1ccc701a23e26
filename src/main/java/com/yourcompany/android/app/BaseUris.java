/*
 * Builds a content URI from the scheme and the authority string resource, with no path, for
 * callers to extend.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.net.Uri;

/**
 * The base content URI of the app's provider.
 */
public final class BaseUris {
    private BaseUris() {
    }

    /**
     * @return {@code content://} and the provider authority.
     */
    public static Uri getBaseUri(final Context context) {
        return new Uri.Builder().scheme("content")
                .authority(context.getString(R.string.levelup_content_provider_authority)).build();
    }
}
