package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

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
    }
}
