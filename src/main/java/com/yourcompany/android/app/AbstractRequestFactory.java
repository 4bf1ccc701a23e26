package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;

/**
 * Base of the request builders: the context and the access token source of the requests.
 */
public abstract class AbstractRequestFactory {

    public final Context context;

    /**
     * Supplies the access token of the requests; null for requests sent without one.
     */
    public final AccessTokenCacheRetriever accessTokenRetriever;

    protected AbstractRequestFactory(final Context context,
            final AccessTokenCacheRetriever accessTokenRetriever) {
        this.context = context;
        this.accessTokenRetriever = accessTokenRetriever;
    }
}
