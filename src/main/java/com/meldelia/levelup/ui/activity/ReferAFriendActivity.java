/*
 * Sets only the title and reports its screen name; no content view is set here.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Refer a friend screen; it shows only its title.
 */
public class ReferAFriendActivity extends DrawerNavigationActivity {

    @Override
    protected final String getScreenName() {
        return "Refer a Friend";
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setTitle(StringResourceIds.levelup_title_refer_a_friend);
    }
}
