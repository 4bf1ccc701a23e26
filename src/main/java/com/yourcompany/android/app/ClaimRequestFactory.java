/*
 * Builds the POST that claims a code, using the base factory's context and token retriever.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.net.Uri;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;

/**
 * Builds the request claiming a code.
 */
public final class ClaimRequestFactory extends AbstractRequestFactory {

    public ClaimRequestFactory(final Context context, final AccessTokenCacheRetriever retriever) {
        super(context, retriever);
    }

    /**
     * @param code the scanned or entered code.
     * @return the request.
     */
    public AbstractRequest newClaimRequest(final String code) {
        // Uri.encode escapes reserved characters so the code stays one path segment; for example
        // a/b becomes codes/a%2Fb/claims.
        return new LevelUpRequest(context, HttpMethod.POST, "v14",
                "codes/" + Uri.encode(code) + "/claims", null, accessTokenRetriever);
    }
}
