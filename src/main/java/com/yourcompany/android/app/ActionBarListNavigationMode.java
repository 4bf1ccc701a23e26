package com.yourcompany.android.app;

import android.widget.BaseAdapter;

import com.actionbarsherlock.app.ActionBar;

/**
 * Handles setting up the ActionBar as a list navigation view.
 */
final class ActionBarListNavigationMode implements NavigationMode {
    /**
     * The fragment.
     */
    final NavigationFragment fragment;

    /**
     * The selected navigation item saved position.
     */
    private int selectedPosition;

    /**
     * @param fragment the fragment.
     */
    ActionBarListNavigationMode(final NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void setUp() {
        // The position is computed once here and reapplied on each resume. This throws
        // AssertionError if the activity is not in the names array.
        selectedPosition = fragment.getSelectedIndex();

        /*
         * Set up action bar.
         */
        final DrawerNavigationActivity activity = (DrawerNavigationActivity) fragment.getActivity();
        ActionBar ab = activity.getSupportActionBar();

        // The mask covers only DISPLAY_SHOW_TITLE, so the title is turned off and all other
        // display options stay as they were.
        ab.setDisplayOptions(0, ActionBar.DISPLAY_SHOW_TITLE);

        // The themed context makes spinner items match the action bar's theme.
        final BaseAdapter adapter =
                fragment.createAdapter(ab.getThemedContext(),
                        LayoutResources.sherlock_spinner_item);
        ab.setListNavigationCallbacks(adapter, new ActionBarNavigationListener(this));
    }

    @Override
    public final void resume() {
        ((DrawerNavigationActivity) fragment.getActivity()).getSupportActionBar()
                .setSelectedNavigationItem(selectedPosition);
    }

    @Override
    public final void pause() {
        // Nothing to do

    }
}
