/*
 * Sets the profile layout and title and reports its screen name; the screen's content comes from
 * the layout.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

/**
 * User profile screen; its layout holds the UserProfileFragment.
 */
public class UserProfileActivity extends DrawerNavigationActivity {

    /**
     * The fixed name this screen reports through getScreenName.
     */
    @Override
    protected final String getScreenName() {
        return "User Profile";
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.levelup_activity_user_profile);
        setTitle(StringResourceIds.levelup_title_user_profile);
    }
}
