/*
 * Creates the web API requests about the user, all on version v14 and all built from the context
 * and accessTokenRetriever held by AbstractRequestFactory. Only the registration body carries the
 * API key from resources.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the requests about the user.
 */
public final class UserRequestBuilder extends AbstractRequestFactory {

    public UserRequestBuilder(final Context context, final AccessTokenCacheRetriever retriever) {
        super(context, retriever);
    }

    /**
     * @return a request for the current user.
     */
    public AbstractRequest newRefreshRequest() {
        // A GET with no body fetches the signed-in user.
        return new LevelUpRequest(context, HttpMethod.GET, "v14", "user", null,
                accessTokenRetriever);
    }

    /**
     * @return a request registering a new user.
     */
    public AbstractRequest buildRegisterRequest(final String firstName, final String lastName,
            final String email, final String password) {
        final Map<String, Object> user = new HashMap<String, Object>();
        // Registration sends the app's API key from resources together with the new account's
        // fields.
        user.put("api_key", context.getString(StringResourceIds.levelup_api_key));
        user.put("first_name", firstName);
        user.put("last_name", lastName);
        user.put("email", email);
        user.put("password", password);
        // A POST to the plural "users" creates an account, while the singular "user" is the
        // current user.
        return new LevelUpRequest(context, HttpMethod.POST, "v14", "users", user,
                accessTokenRetriever);
    }

    /**
     * @param facebookAccessToken the user's Facebook access token.
     * @return a request connecting the user to Facebook.
     */
    public AbstractRequest buildFacebookConnectRequest(final String facebookAccessToken) {
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("facebook_access_token", facebookAccessToken);
        // POST to "facebook_connection" with the Facebook token as the only parameter.
        return new LevelUpRequest(context, HttpMethod.POST, "v14", "facebook_connection", params,
                accessTokenRetriever);
    }
}
