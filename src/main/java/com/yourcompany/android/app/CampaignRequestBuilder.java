/*
 * Builds the GET for one campaign, using the context and token retriever held by the base factory.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;

import java.util.Locale;

/**
 * Builds the request for a campaign.
 */
public final class CampaignRequestBuilder extends AbstractRequestFactory {

    public CampaignRequestBuilder(final Context context, final AccessTokenCacheRetriever retriever) {
        super(context, retriever);
    }

    /**
     * @param campaignId the campaign's id.
     * @return the request.
     */
    public AbstractRequest buildRequest(final int campaignId) {
        // Locale.US keeps the id in ASCII digits on any device locale, so id 42 always gives the
        // path campaigns/42 under v14.
        return new LevelUpRequest(context, HttpMethod.GET, "v14",
                String.format(Locale.US, "campaigns/%d", campaignId), null, accessTokenRetriever);
    }
}
