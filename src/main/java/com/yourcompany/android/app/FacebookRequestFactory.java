/*
 * Produces the request that removes the user's Facebook connection. It takes no arguments, because
 * the server identifies the user through the access token.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;

/**
 * Builds the request disconnecting the user from Facebook.
 */
public final class FacebookRequestFactory extends AbstractRequestFactory {

    public FacebookRequestFactory(final Context context,
            final AccessTokenCacheRetriever retriever) {
        super(context, retriever);
    }

    /**
     * @return the request.
     */
    public AbstractRequest newDisconnectRequest() {
        // A DELETE on the v14 facebook_connection endpoint with no body. The retriever passed
        // along is how the request obtains the user's access token.
        return new LevelUpRequest(context, HttpMethod.DELETE, "v14", "facebook_connection", null,
                accessTokenRetriever);
    }
}
