/*
 * Builds the GET for the categories endpoint. Null is passed wherever a token retriever is taken,
 * both to the base factory and to the request.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;

/**
 * Builds the request for the location categories.
 */
public final class CategoriesRequestBuilder extends AbstractRequestFactory {

    public CategoriesRequestBuilder(final Context context) {
        super(context, null);
    }

    /**
     * @return the request.
     */
    public AbstractRequest buildRequest() {
        return new LevelUpRequest(context, HttpMethod.GET, "v14", "categories", null, null);
    }
}
