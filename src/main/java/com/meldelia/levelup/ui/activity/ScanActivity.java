/*
 * Sets the scan layout and title and adds a ScanFragment into levelup_activity_content, tagged
 * with its class name.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.ScanFragment;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Scans a QR code with the camera and claims it.
 */
public final class ScanActivity extends DrawerNavigationActivity {

    @Override
    protected final String getScreenName() {
        return "Scan";
    }

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.levelup_activity_scan);
        setTitle(StringResourceIds.levelup_title_scan);

        // Only on first creation: after a restore the fragment manager brings back the saved
        // fragment, and adding again would give two scanners.
        if (null == savedInstanceState) {
            getSupportFragmentManager().beginTransaction()
                    .add(IdIds.levelup_activity_content, new ScanFragment(), ScanFragment.class.getName())
                    .commit();
        }
    }
}
