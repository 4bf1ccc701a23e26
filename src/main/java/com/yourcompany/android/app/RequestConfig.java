/*
 * Base holder of the context and the access token source that a request is built from. Both are
 * fixed at construction and public.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;

/**
 * The context and the credentials (access token source) a request is built with.
 */
public abstract class RequestConfig {

    public final Context context;

    /**
     * Supplies the access token of the requests; null for requests sent without one.
     */
    public final AccessTokenCacheRetriever credentials;

    protected RequestConfig(final Context context, final AccessTokenCacheRetriever credentials) {
        this.context = context;
        this.credentials = credentials;
    }
}
