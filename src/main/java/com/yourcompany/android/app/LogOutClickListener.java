package com.yourcompany.android.app;

import android.view.View;

import com.meldelia.levelup.ui.fragment.setting.SettingListLogOutFragment;

/**
 * A click listener that adds the {@link LogoutFragment} unless it is already
 * present.
 */
public final class LogOutClickListener implements View.OnClickListener {
    final SettingListLogOutFragment fragment;

    /**
     * @param fragment The parent fragment.
     */
    public LogOutClickListener(final SettingListLogOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // Checks the tag first so repeated clicks do not add a second LogoutFragment; the class
        // name is the tag for both the lookup and the add.
        if (null == fragment.getFragmentManager().findFragmentByTag(
                LogoutFragment.class.getName())) {
            fragment.getFragmentManager().beginTransaction()
                    .add(LogoutFragment.newInstance(), LogoutFragment.class.getName()).commit();
        }
    }
}
