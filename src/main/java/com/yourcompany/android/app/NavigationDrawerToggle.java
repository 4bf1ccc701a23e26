/*
 * Drawer toggle that keeps the superclass's behaviour and also makes the owning activity rebuild
 * its options menu each time the drawer finishes opening or closing.
 */
package com.yourcompany.android.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.actionbarsherlock.app.SherlockActionBarDrawerToggle;

final class NavigationDrawerToggle
    extends
        SherlockActionBarDrawerToggle {

    final DrawerNavigationActivity host;

    NavigationDrawerToggle(DrawerNavigationActivity owner, Activity activity, DrawerLayout drawerLayout,
            int upIndicatorResId) {
        super(activity, drawerLayout, upIndicatorResId, 0, 0);
        host = owner;
    }

    @Override
    public final void onDrawerOpened(View drawer) {
        super.onDrawerOpened(drawer);
        // The superclass handles the event first, then the host's menu is invalidated so it can be
        // recreated for the drawer's new state.
        host.supportInvalidateOptionsMenu();
    }

    @Override
    public final void onDrawerClosed(View drawer) {
        super.onDrawerClosed(drawer);
        host.supportInvalidateOptionsMenu();
    }
}
