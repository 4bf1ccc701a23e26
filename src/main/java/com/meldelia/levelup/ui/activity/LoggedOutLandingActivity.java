/*
 * Wires the layout's two buttons to the login and register screens and starts loader 1000, whose
 * callbacks receive this activity.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.IntentFactory;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.LoggedOutLandingLoaderCallbacks;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Start screen of a logged-out user: leads on to log in or register. A stored access token sends
 * the user on to the code screen.
 */
public final class LoggedOutLandingActivity extends DrawerNavigationActivity implements
        View.OnClickListener {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.levelup_activity_logged_out_landing);
        setTitle(StringResourceIds.levelup_title_logged_out_landing);

        findViewById(android.R.id.button1).setOnClickListener(this);
        findViewById(android.R.id.button2).setOnClickListener(this);

        // Id 1000 must stay unique among this activity's loaders; initLoader reuses a loader that
        // already exists under that id, for example after a configuration change.
        getSupportLoaderManager().initLoader(1000, null,
                new LoggedOutLandingLoaderCallbacks(this));
    }

    @Override
    public void onClick(final View view) {
        // button1 logs in, button2 registers.
        startActivity(IntentFactory.createIntent(this, android.R.id.button1 == view.getId()
                ? StringResourceIds.levelup_activity_login
                : StringResourceIds.levelup_activity_register));
    }

    @Override
    protected String getScreenName() {
        return "Logged Out Landing";
    }
}
