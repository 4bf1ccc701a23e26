/*
 * Exposes the paging request builder under two names: newRequest for the first page and
 * requestFromUri for a stored page URI. Both pass straight through to the inherited builders, so
 * the URI store and token source given to the constructor decide what is built.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.net.Uri;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;

/**
 * Creates the request for the next page of locations to load: the stored one, else the first.
 */
public final class RequestFactory extends LocationPagingRequestBuilder {

    public RequestFactory(final Context context, final AccessTokenCacheRetriever retriever,
            final ApiConfigurationProvider uriStore) {
        super(context, retriever, uriStore);
    }

    /**
     * @return the request for the first page.
     */
    public AbstractRequest newRequest() {
        return buildFirstPageRequest();
    }

    /**
     * @param uri a stored page URI.
     * @return the request for that page.
     */
    public AbstractRequest requestFromUri(final Uri uri) {
        return buildPageRequest(uri);
    }
}
