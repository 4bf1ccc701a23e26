/*
 * Shows the rewards layout. On first creation only, it starts a worker that fetches the merchant's
 * loyalty from merchants/{id}/loyalty and stores it under the loyalty content URI for that
 * merchant_id. The merchant id comes from an integer resource.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;
import com.meldelia.levelup.ui.callback.LoyaltyRefreshCallback;
import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.IntegerIds;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.LoyaltyContract;
import com.yourcompany.android.app.StringResourceIds;

import java.util.Locale;

/**
 * Rewards screen; its layout holds the loyalty and rewards progress fragments.
 */
public class RewardsActivity extends DrawerNavigationActivity {

    @Override
    protected final String getScreenName() {
        return "Rewards";
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.levelup_activity_rewards);
        setTitle(StringResourceIds.levelup_title_rewards);
        // The fragments' loaders show the merchant's stored loyalty; it is refreshed on first
        // creation.
        if (null == bundle) {
            final int merchantId = getResources().getInteger(
                    IntegerIds.levelup_locations_list_merchant_id);
            // Locale.US keeps the digits ASCII whatever the device's locale; an id of 42 gives the
            // path merchants/42/loyalty.
            final AbstractRequest request = new LevelUpRequest(getApplicationContext(),
                    HttpMethod.GET, "v14", String.format(Locale.US, "merchants/%d/loyalty",
                            merchantId), null, new AccessTokenCacheRetriever());
            // The selection "merchant_id = ?" with the same id names the cached rows; the callback
            // keeps its own class name as the tag under which a retry looks for the worker.
            attachWorkerFragment(getSupportFragmentManager(), request,
                    new LoyaltyRefreshCallback(request, LoyaltyRefreshCallback.class.getName()),
                    LoyaltyContract.getContentUri(getApplicationContext()),
                    String.format(Locale.US, "%s = ?", "merchant_id"),
                    new String[] { Integer.toString(merchantId) });
        }
    }
}
