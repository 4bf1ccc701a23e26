package com.yourcompany.android.app;

import android.os.Bundle;

public abstract class DrawerFragmentActivity
    extends
        DrawerNavigationActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Added only on a fresh start. After recreation the restored fragment is already present,
        // and adding it again would create a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().a()
                    .a(AppLockFragment.newInstance(getApplicationContext()), AppLockFragment.class
                            .getName())
                    .c();
        }
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();

        ((AppLockFragment) getSupportFragmentManager().a(
                AppLockFragment.class.getName())).markUserInteraction();
    }

    protected abstract void onDrawerModeChanged(boolean enabled);
}
