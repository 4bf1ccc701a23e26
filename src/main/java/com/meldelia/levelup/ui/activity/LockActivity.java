/*
 * Shows the lock form from its layout and passes key-up events to that form before the activity's
 * own key handling.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Asks for the stored PIN; RESULT_OK once it is entered, RESULT_CANCELED when left.
 */
public class LockActivity extends DrawerNavigationActivity {

    @Override
    protected final String getScreenName() {
        return "Lock";
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.levelup_activity_lock);
        setTitle(StringResourceIds.levelup_title_lock);
    }

    @Override
    public boolean onKeyUp(final int keyCode, final KeyEvent keyEvent) {
        // The form is found by its class name used as a tag; when it is missing or does not
        // consume the key, the superclass handles the key.
        final LockActivity$LockFragment fragment = (LockActivity$LockFragment) getSupportFragmentManager()
                .findFragmentByTag(LockActivity$LockFragment.class.getName());
        return (fragment != null && fragment.onKeyUp(keyCode, keyEvent))
                || super.onKeyUp(keyCode, keyEvent);
    }
}
