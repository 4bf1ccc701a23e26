/*
 * Shows the color settings screen by setting its layout and title. All other content comes from
 * what the layout inflates.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

public class ColorSettingActivity extends DrawerNavigationActivity {
    @Override
    protected final String getScreenName() {
        // Reports "Colors" as this screen's name to the base activity.
        return "Colors";
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.levelup_activity_color);
        setTitle(StringResourceIds.levelup_title_color);
    }
}
