package com.yourcompany.android.app;

import android.content.Context;
import android.content.Intent;

import com.actionbarsherlock.app.ActionBar.OnNavigationListener;

/**
 * This is the on item listener for the ActionBar navigation list. It handles switching to a new
 * activity.
 */
final class ActionBarNavigationListener implements OnNavigationListener {

    /**
     * The navigation mode.
     */
    final ActionBarListNavigationMode navigationMode;

    /**
     * @param navigationMode the navigation mode.
     */
    ActionBarNavigationListener(final ActionBarListNavigationMode navigationMode) {
        this.navigationMode = navigationMode;
    }

    @Override
    public final boolean onNavigationItemSelected(final int itemPosition, final long itemId) {

        Object[] formatArgs = {
                itemPosition,
                itemId,
        };

        final Context activity = navigationMode.fragment.getActivity();

        // itemPosition indexes the same names array the adapter was built from, so list positions
        // and class names line up.
        final String classToStart =
                activity.getResources().getStringArray(navigationMode.fragment.getNamesArrayId())[itemPosition];

        // Selecting the current activity's own entry, such as the selection restored on resume,
        // starts nothing. It then returns false.
        if (!activity.getClass().getName().equals(classToStart)) {
            final Intent intent = IntentFactory.createIntent(activity, classToStart);

            formatArgs = new Object[] {
                    intent,
            };

            activity.startActivity(intent);

            // Returning true reports that the selection was handled.
            return true;
        }

        return false;
    }
}
