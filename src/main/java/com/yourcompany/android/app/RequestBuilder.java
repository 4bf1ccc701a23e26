package com.yourcompany.android.app;

import android.net.Uri;

import com.meldelia.levelup.core.net.AbstractRequest;

/**
 * Builds the requests for the pages of a paged list.
 */
public interface RequestBuilder {

    /**
     * @return the request for the first page.
     */
    AbstractRequest buildFirstPageRequest();

    /**
     * @param pageUri the page's URI (from the previous page's next-page link).
     * @return the request for the page.
     */
    AbstractRequest buildPageRequest(Uri pageUri);

    /**
     * @param nextPageUri the next page to load, or null to start again from the first page.
     */
    void saveNextPageUri(Uri nextPageUri);
}
