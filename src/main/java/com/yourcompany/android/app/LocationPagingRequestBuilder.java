/*
 * Supplies paged loading with its requests: a fixed GET for the first page of locations, a GET of
 * a server-given URI for each later page, and a way to record the next page's URI in the given
 * store under LocationDbHelper's key. Every request carries the access token retriever passed to
 * the constructor.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.net.Uri;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;

/**
 * Builds the requests for the pages of locations and stores the next page to load.
 */
public class LocationPagingRequestBuilder extends AbstractRequestFactory implements RequestBuilder {

    /**
     * Where the next page's URI is stored.
     */
    public final ApiConfigurationProvider uriStore;

    /**
     * The key of the next page's URI.
     */
    public final String uriKey = LocationDbHelper.KEY_NEXT_PAGE_URI;

    public LocationPagingRequestBuilder(final Context context,
            final AccessTokenCacheRetriever retriever, final ApiConfigurationProvider uriStore) {
        super(context, retriever);
        this.uriStore = uriStore;
    }

    @Override
    public AbstractRequest buildFirstPageRequest() {
        // The first page has no query parameters, so null is passed. Later pages come only from
        // the URIs handed to buildPageRequest.
        return new LevelUpRequest(context, HttpMethod.GET, "v14", "locations", null,
                accessTokenRetriever);
    }

    @Override
    public AbstractRequest buildPageRequest(final Uri pageUri) {
        return new LevelUpRequest(context, HttpMethod.GET, pageUri, accessTokenRetriever);
    }

    @Override
    public void saveNextPageUri(final Uri nextPageUri) {
        uriStore.saveUri(uriKey, nextPageUri);
    }
}
