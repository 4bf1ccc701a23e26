package com.yourcompany.android.app;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.actionbarsherlock.app.ActionBar;

/**
 * Drawer navigation mode setup and control.
 */
final class DrawerNavigationMode implements NavigationMode, AdapterView.OnItemClickListener {
    /**
     * The fragment that contains the implementation.
     */
    final NavigationFragment fragment;

    /**
     * The drawer layout container.
     */
    private DrawerLayout drawerLayout;

    /**
     * The navigation drawer view.
     */
    private View drawerView;

    /**
     * @param fragment the fragment that contains the implementation.
     */
    DrawerNavigationMode(final NavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void setUp() {
        /*
         * Set up navigation drawer.
         */

        /*
         * We must use this parent class.
         */
        final DrawerNavigationActivity activity = (DrawerNavigationActivity) fragment.getActivity();

        /*
         * Tell the Action Bar that we want Up enabled and it should be the home button.
         */
        ActionBar actionBar = activity.getSupportActionBar();
        // Together these make the action bar's home icon clickable as an up button.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        // Either lookup returns null if the activity layout lacks the ID. pause does nothing when
        // drawerLayout was not found.
        drawerLayout = (DrawerLayout) activity.findViewById(IdIds.levelup_drawer_layout);
        drawerView = activity.findViewById(IdIds.levelup_navigation_drawer);

        // The drawer contents' list shows the navigation entries; a pick is handled below.
        final ListView listView = (ListView) drawerView.findViewById(android.R.id.list);
        listView.setAdapter(fragment.createAdapter(activity, android.R.layout.simple_list_item_1));
        listView.setOnItemClickListener(this);
    }

    /**
     * Starts the picked entry's activity, as {@link ActionBarNavigationListener} does, and closes
     * the drawer.
     */
    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view, final int position,
            final long id) {
        final Context activity = fragment.getActivity();
        final String classToStart =
                activity.getResources().getStringArray(fragment.getNamesArrayId())[position];
        if (!activity.getClass().getName().equals(classToStart)) {
            activity.startActivity(IntentFactory.createIntent(activity, classToStart));
        }
        drawerLayout.closeDrawer(drawerView);
    }

    @Override
    public final void resume() {

    }

    @Override
    public final void pause() {
        if (drawerLayout != null) {
            // This runs on every pause, using the drawer view found in setUp.
            drawerLayout.closeDrawer(drawerView);
        }
    }
}
