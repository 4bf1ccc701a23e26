/*
 * Hosts the lock-creation screen and passes key-up events to the lock fragment, found by its
 * class-name tag. If the fragment is missing or returns false, the activity's normal key handling
 * runs instead.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

public class CreateLockActivity extends DrawerNavigationActivity {

    @Override
    protected final String getScreenName() {
        return "Create Lock";
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutResources.levelup_activity_create_lock);
        setTitle(StringResourceIds.levelup_title_create_lock);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        // Returns null when no fragment with this tag is attached, and the null check below relies
        // on that.
        CreateLockActivity$LevelUpLockFragment levelupLockFragment =
            (CreateLockActivity$LevelUpLockFragment)(getSupportFragmentManager().findFragmentByTag(CreateLockActivity$LevelUpLockFragment.class.getName()));

        boolean handled;
        // The fragment sees the key first. When it returns true, the base handler is skipped
        // entirely.
        if (levelupLockFragment != null && (levelupLockFragment.onKeyUp(keyCode, keyEvent)))
            handled = true;
        else
            handled = super.onKeyUp(keyCode, keyEvent);

        return handled;
    }
}
