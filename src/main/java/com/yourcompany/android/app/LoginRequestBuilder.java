/*
 * Builds the POST to the access_tokens endpoint. The request trades a Facebook access token, sent
 * together with the app's API key from resources, for an app access token.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the request logging in with a Facebook access token.
 */
public final class LoginRequestBuilder extends AbstractRequestFactory {

    public LoginRequestBuilder(final Context context) {
        // No token retriever is given, either here or to the request below, so this request is
        // sent without a stored access token.
        super(context, null);
    }

    /**
     * @param facebookAccessToken the user's Facebook access token.
     * @return a request for an access token.
     */
    public AbstractRequest build(final String facebookAccessToken) {
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("api_key", context.getString(StringResourceIds.levelup_api_key));
        params.put("facebook_access_token", facebookAccessToken);
        return new LevelUpRequest(context, HttpMethod.POST, "v14", "access_tokens", params, null);
    }
}
