/*
 * Produces the request that connects the current user's account to Facebook. It hands the Facebook
 * token to UserRequestBuilder, together with the context and access-token retriever inherited from
 * AbstractRequestFactory.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;

/**
 * Builds the request connecting the user to Facebook.
 */
public final class FacebookConnectRequestFactory extends AbstractRequestFactory {

    public FacebookConnectRequestFactory(final Context context,
            final AccessTokenCacheRetriever retriever) {
        super(context, retriever);
    }

    /**
     * @param facebookAccessToken the user's Facebook access token.
     * @return the request.
     */
    public AbstractRequest newRequest(final String facebookAccessToken) {
        // A fresh builder is made on every call, so nothing carries over between requests.
        return new UserRequestBuilder(context, accessTokenRetriever)
                .buildFacebookConnectRequest(facebookAccessToken);
    }
}
