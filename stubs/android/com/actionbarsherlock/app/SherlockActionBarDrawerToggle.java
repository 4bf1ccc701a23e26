// Stand-in for the ActionBarSherlock drawer toggle, which ActionBarSherlock 4.4.0 lacks: the support
// ActionBarDrawerToggle taking ActionBarSherlock's MenuItem.
package com.actionbarsherlock.app;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.actionbarsherlock.view.MenuItem;

public class SherlockActionBarDrawerToggle extends ActionBarDrawerToggle {
    private final DrawerLayout drawerLayout;

    public SherlockActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout,
            int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes,
                closeDrawerContentDescRes);
        this.drawerLayout = drawerLayout;
    }

    /** Home opens a closed drawer and closes an open one. */
    public boolean onOptionsItemSelected(MenuItem item) {
        // Overload taking ActionBarSherlock's MenuItem, not an override of the support toggle's
        // platform-MenuItem method; its checks and open/close choice match that method.
        if (item == null || item.getItemId() != android.R.id.home || !isDrawerIndicatorEnabled()) {
            return false;
        }
        if (drawerLayout.isDrawerVisible(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            drawerLayout.openDrawer(GravityCompat.START);
        }
        return true;
    }
}
