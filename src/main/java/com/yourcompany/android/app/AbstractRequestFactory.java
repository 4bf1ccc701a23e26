/*
 * Holds the context and token retriever for the request builders. It passes both to RequestConfig
 * and also keeps the retriever in a public final field.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;

/**
 * Base of the request builders: the {@link RequestConfig} of their requests.
 */
public abstract class AbstractRequestFactory extends RequestConfig {

    /**
     * The {@link #credentials}, under the name the request builders read.
     */
    public final AccessTokenCacheRetriever accessTokenRetriever;

    protected AbstractRequestFactory(final Context context,
            final AccessTokenCacheRetriever accessTokenRetriever) {
        super(context, accessTokenRetriever);
        // Same object that was passed to RequestConfig. It may be null, as
        // AccessTokenRequestBuilder passes null.
        this.accessTokenRetriever = accessTokenRetriever;
    }
}
