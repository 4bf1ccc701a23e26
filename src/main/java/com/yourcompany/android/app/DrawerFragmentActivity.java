/*
 * Activity base that adds an AppLockFragment on each fresh start and reports every user
 * interaction to it, leaving drawer-mode changes to subclasses.
 */
package com.yourcompany.android.app;

import android.os.Bundle;

public abstract class DrawerFragmentActivity
    extends
        DrawerNavigationActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on a fresh start: after recreation the fragment manager restores the fragment under
        // the same tag, so adding it again would create a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(AppLockFragment.newInstance(getApplicationContext()), AppLockFragment.class
                            .getName())
                    .commit();
        }
    }

    /**
     * Expects the fragment added in onCreate to be found under its class-name tag, since the
     * lookup result is cast and used directly.
     */
    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        ((AppLockFragment) getSupportFragmentManager().findFragmentByTag(
                AppLockFragment.class.getName())).markUserInteraction();
    }

    protected abstract void onDrawerModeChanged(boolean enabled);
}
