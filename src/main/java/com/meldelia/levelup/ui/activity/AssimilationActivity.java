/*
 * Shows the assimilation screen and, on first creation, starts fetching the campaign whose ID
 * comes from an integer resource. attachWorkerFragment receives the request and a refresh callback
 * tagged with its class name. It also receives a content URI with a selection, so the campaign row
 * can be matched by its ID. On recreation nothing is attached again.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.ui.callback.CampaignRefreshCallback;
import com.yourcompany.android.app.CampaignContract;
import com.yourcompany.android.app.CampaignRequestBuilder;
import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.IntegerIds;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

import java.util.Locale;

/**
 * Loads the assimilation campaign whose ID is set in the resources.
 * 
 */
public class AssimilationActivity extends DrawerNavigationActivity {

    @Override
    protected final String getScreenName() {
        return "Assimilation";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.levelup_activity_assimilation);
        setTitle(StringResourceIds.levelup_title_assimilation);

        if (null == savedInstanceState) {
            final Context context = getApplicationContext();

            final FragmentManager fragmentHost = getSupportFragmentManager();
            // The campaign ID is fixed in an integer resource, not taken from the launching
            // intent.
            final int campaignId = context.getResources().getInteger(
                    IntegerIds.levelup_assimilation_campaign_id);
            final CampaignRequestBuilder campaignRequestBuilder =
                    new CampaignRequestBuilder(context, new AccessTokenCacheRetriever());
            final AbstractRequest request = campaignRequestBuilder.buildRequest(campaignId);
            // The selection matches rows whose id column equals the campaign ID, e.g. "id = ?"
            // with the argument "42" for campaign 42.
            attachWorkerFragment(fragmentHost, request,
                    new CampaignRefreshCallback(request, CampaignRefreshCallback.class.getName()),
                    CampaignContract.getContentUri(context),
                    String.format(Locale.US, "%s = ?", "id"),
                    new String[] { Integer.toString(campaignId) });
        }
    }
}
