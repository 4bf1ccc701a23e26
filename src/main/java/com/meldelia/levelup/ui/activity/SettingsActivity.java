/*
 * Shows the settings layout and opens the colour screen when its colour row is clicked.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.IntentFactory;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.R;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Settings screen; its layout holds the setting row fragments and the colour row.
 */
public class SettingsActivity extends DrawerNavigationActivity implements View.OnClickListener {

    @Override
    protected final String getScreenName() {
        return "Settings";
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.levelup_activity_settings);
        setTitle(StringResourceIds.levelup_title_settings);
        // The colour row is the only view with this listener, which is why onClick never checks
        // which view was clicked.
        findViewById(R.id.levelup_setting_color_row).setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        startActivity(IntentFactory.createIntent(this, StringResourceIds.levelup_activity_color));
    }
}
