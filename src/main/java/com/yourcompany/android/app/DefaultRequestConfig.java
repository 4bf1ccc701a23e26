/*
 * A final RequestConfig that adds nothing and passes its context and credentials straight to the
 * base constructor.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;

/**
 * A {@link RequestConfig} of the given context and credentials.
 */
public final class DefaultRequestConfig extends RequestConfig {

    public DefaultRequestConfig(final Context context, final AccessTokenCacheRetriever credentials) {
        super(context, credentials);
    }
}
