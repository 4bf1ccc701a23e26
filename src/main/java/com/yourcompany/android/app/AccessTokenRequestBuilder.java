/*
 * Builds the POST to access_tokens, with the app's API key from resources and the given email and
 * password as the body. It passes null as the token retriever, both to the base class and to the
 * request.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the request logging in with email and password.
 */
public final class AccessTokenRequestBuilder extends AbstractRequestFactory {

    public AccessTokenRequestBuilder(final Context context) {
        super(context, null);
    }

    /**
     * @return a request for an access token.
     */
    public AbstractRequest buildLoginRequest(final String email, final String password) {
        final Map<String, Object> params = new HashMap<String, Object>();
        // The context field comes from RequestConfig through the base constructor.
        params.put("api_key", context.getString(StringResourceIds.levelup_api_key));
        params.put("username", email);
        params.put("password", password);
        return new LevelUpRequest(context, HttpMethod.POST, "v14", "access_tokens", params, null);
    }
}
