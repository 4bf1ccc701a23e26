// Stand-in for the ActionBarSherlock drawer toggle delegate, which ActionBarSherlock 4.4.0 lacks:
// gives the support drawer toggle the theme's up indicator and sets it on the action bar.
package com.actionbarsherlock.app;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.app.ActionBarDrawerToggle;

public class SherlockActionBarDrawerToggleDelegate implements ActionBarDrawerToggle.Delegate {
    private final Activity activity;

    public SherlockActionBarDrawerToggleDelegate(Activity activity) {
        this.activity = activity;
    }

    /** @return the theme's up indicator drawable, ActionBarSherlock's back arrow if unset. */
    public int getThemeUpIndicatorResId() {
        TypedArray a = activity.obtainStyledAttributes(new int[] { com.actionbarsherlock.R.attr.homeAsUpIndicator });
        int id = a.getResourceId(0, 0);
        a.recycle();
        return id != 0 ? id : com.actionbarsherlock.R.drawable.abs__ic_ab_back_holo_dark;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        return activity.getResources().getDrawable(getThemeUpIndicatorResId());
    }

    @Override
    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        if (Build.VERSION.SDK_INT >= 18 && activity.getActionBar() != null) {
            activity.getActionBar().setHomeAsUpIndicator(upDrawable);
        }
        setActionBarDescription(contentDescRes);
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
        if (Build.VERSION.SDK_INT >= 18 && activity.getActionBar() != null) {
            activity.getActionBar().setHomeActionContentDescription(contentDescRes);
        }
    }
}
