/*
 * Shows all locations as a list fragment. A map fragment can be swapped in from the options menu,
 * and an action-bar navigation spinner is set up. onCreate adds the list and a categories worker
 * on first creation, then starts loaders 1002 and 1000. onResume decides whether the map is
 * available and restarts loader 1001 for the last location. Static accessors, each taking the
 * activity as an argument, expose its navigation state, adapters and handler. Paging requests go
 * through startLocationListRequest, which keeps one worker fragment under a single tag and carries
 * its paging callback over.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.callback.AbstractAutoNextPagingCallback;
import com.meldelia.levelup.ui.callback.CategoriesCacheCallback;
import com.meldelia.levelup.ui.callback.LocationListRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.yourcompany.android.app.CategoriesLoaderCallbacks;
import com.yourcompany.android.app.CategoriesRequestBuilder;
import com.yourcompany.android.app.ComponentResources;
import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.LastLocationLoaderCallbacks;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.LocationListBackStackListener;
import com.yourcompany.android.app.LocationNavigationListener;
import com.yourcompany.android.app.LocationsListFragment;
import com.yourcompany.android.app.LocationsMapFragment;
import com.yourcompany.android.app.NavigationAdapter;
import com.yourcompany.android.app.PlacesListFragment;
import com.yourcompany.android.app.PlacesMapFragment;
import com.yourcompany.android.app.PlatformFeatures;
import com.yourcompany.android.app.PlayServicesHelper;
import com.yourcompany.android.app.PositionListener;
import com.yourcompany.android.app.RequestLoaderCallbacks;
import com.yourcompany.android.app.SpinnerAdapter;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Activity to show the list of all locations, with an optional map.
 */
public class AllLocationsListActivity extends DrawerNavigationActivity { // NO_UCD

    /**
     * Key: The position of the action bar navigation.
     */
    private static final String STATE_NAVIGATION_POSITION = LocationsListFragment.class.getName()
            + ".state.INT_NAVIGATION_POSITION";

    /**
     * Loader callbacks restarted on every resume.
     */
    private final LastLocationLoaderCallbacks lastLocationLoaderCallbacks =
            new LastLocationLoaderCallbacks(this);

    /**
     * The adapter for the action bar navigation.
     */
    private NavigationAdapter navigationAdapter;

    /**
     * Listener for the navigation dropdown.
     */
    private final ActionBar.OnNavigationListener navigationListener =
            new LocationNavigationListener(this);

    /**
     * The position of the action bar navigation.
     */
    private int navigationPosition = Integer.MIN_VALUE;

    /**
     * Spinner adapter used by the navigation adapter.
     */
    private SpinnerAdapter spinnerAdapter;

    /**
     * True if this can show a map.
     */
    private boolean mapEnabled = false;

    /**
     * Loader callbacks for locations.
     */
    private final CategoriesLoaderCallbacks locationsLoaderCallbacks =
            new CategoriesLoaderCallbacks(this);

    /**
     * Loader callbacks for categories.
     */
    private final RequestLoaderCallbacks categoriesLoaderCallbacks =
            new RequestLoaderCallbacks(this);

    /**
     * Listener for changes of the fragment back stack.
     */
    private final FragmentManager.OnBackStackChangedListener backStackListener = new LocationListBackStackListener(this);

    /**
     * Handler for posting work to the UI thread.
     */
    private final Handler handler = new Handler();

    /**
     * Start a new location list request.
     * 
     * @param activity of the locations list.
     * @param request request to start.
     */
    public static void startLocationListRequest(final AllLocationsListActivity activity,
            final AbstractRequest request) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        final String tag = AbstractAutoNextPagingCallback.class.getName();
        final LevelUpWorkerFragment existingFragment =
                (LevelUpWorkerFragment) fragmentManager.findFragmentByTag(tag);
        // The running worker's callback is reused so paging state carries over; a new callback
        // wrapping a LocationListRefreshCallback is made only when no worker exists.
        final AllLocationsListActivity$LocationListAutoNextPagingCallback pagingCallback =
                (null != existingFragment) ?
                (AllLocationsListActivity$LocationListAutoNextPagingCallback) existingFragment
                        .getCallback()
                : new AllLocationsListActivity$LocationListAutoNextPagingCallback(
                        new LocationListRefreshCallback());
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The old worker is removed in the same transaction that adds its replacement, so at most
        // one worker holds the tag.
        if (null != existingFragment) {
            transaction.remove(existingFragment);
        }
        transaction.add(LevelUpWorkerFragment.newInstance(request, pagingCallback), tag);
        // Allowing state loss keeps this commit from throwing when it runs after the activity's
        // state was saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Select a category filter.
     * 
     * @param activity of the locations list.
     * @param position to select.
     * @return true if this selects a category filter.
     */
    public static boolean selectCategoryFilter(final AllLocationsListActivity activity,
            final int position) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // Only a visible fragment in the content container receives the position; a hidden
        // fragment or an empty container makes this return false.
        final Fragment content = fragmentManager.findFragmentById(IdIds.levelup_activity_content);
        final PositionListener categoryFilterable;
        if (null != content && content.isVisible()) {
            if (content instanceof PositionListener) {
                categoryFilterable = (PositionListener) content;
            } else {
                // A visible content fragment that is not a PositionListener fails with an
                // AssertionError instead of returning false.
                throw new AssertionError("Fragment in R.id.content must support"
                        + " CategoryFilterable interface");
            }
        } else {
            categoryFilterable = null;
        }

        final boolean ret;
        if (null != categoryFilterable) {
            categoryFilterable.onPositionSelected(position);
            ret = true;
        } else {
            ret = false;
        }
        return ret;
    }

    /**
     * @return the navigationPosition
     */
    public static int getNavigationPosition(final AllLocationsListActivity activity) {
        return activity.navigationPosition;
    }

    /**
     * @param navigationPosition to set.
     */
    public static int setNavigationPosition(final AllLocationsListActivity activity,
            final int navigationPosition) {
        // Returns the value just assigned.
        return activity.navigationPosition = navigationPosition;
    }

    /**
     * @return the navigationListener
     */
    public static ActionBar.OnNavigationListener getNavigationListener(
            final AllLocationsListActivity activity) {
        return activity.navigationListener;
    }

    /**
     * @return the navigationAdapter
     */
    public static NavigationAdapter getNavigationAdapter(final AllLocationsListActivity activity) {
        return activity.navigationAdapter;
    }

    /**
     * @return the spinnerAdapter
     */
    public static SpinnerAdapter getSpinnerAdapter(final AllLocationsListActivity activity) {
        return activity.spinnerAdapter;
    }

    /**
     * @return the handler
     */
    public static Handler getHandler(final AllLocationsListActivity activity) {
        return activity.handler;
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Adds the map item; whether it shows is decided in onPrepareOptionsMenu.
        getSupportMenuInflater().inflate(ComponentResources.levelup_all_locations_list_activity, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final boolean ret;
        // An existing map fragment is reused when found by tag. Otherwise
        // PlacesMapFragment.newInstance() supplies one.
        if (IdIds.levelup_places_list_map == item.getItemId()) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            LocationsMapFragment fragment =
                    (LocationsMapFragment) fragmentManager
                            .findFragmentByTag(LocationsMapFragment.class.getName());
            if (null == fragment) {
                fragment = PlacesMapFragment.newInstance();
            }
            // Adding to the back stack lets Back undo the replace and bring the list fragment
            // back.
            fragmentTransaction.addToBackStack(LocationsMapFragment.class.getName());
            // The map fragment is tagged with LocationsMapFragment's class name, which the lookup
            // above and onPrepareOptionsMenu both search for.
            fragmentTransaction
                    .replace(IdIds.levelup_activity_content, fragment,
                            LocationsMapFragment.class.getName());
            fragmentTransaction.commit();
            ret = true;
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        final boolean ret = super.onPrepareOptionsMenu(menu);
        final MenuItem menuItem = menu.findItem(IdIds.levelup_places_list_map);
        final boolean mapVisible;
        // The map item shows only when maps are enabled and the map is not already visible, e.g.
        // maps enabled with the map on screen gives false.
        if (mapEnabled) {
            final Fragment mapFragment =
                    getSupportFragmentManager().findFragmentByTag(
                            LocationsMapFragment.class.getName());
            final boolean mapShown = (null != mapFragment && mapFragment.isVisible());
            mapVisible = !mapShown;
        } else {
            mapVisible = false;
        }
        menuItem.setVisible(mapVisible);
        return ret;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so recreation restores the navigation position; Integer.MIN_VALUE, the field's
        // initial value, means no position has been set.
        outState.putInt(STATE_NAVIGATION_POSITION, navigationPosition);
    }

    @Override
    protected final String getScreenName() {
        return "All Locations";
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.levelup_activity_locations_list);
        setTitle(StringResourceIds.levelup_title_all_locations_list);

        final ActionBar actionBar = getSupportActionBar();

        // The back-stack listener is registered on every creation, whether or not state is being
        // restored.
        getSupportFragmentManager().addOnBackStackChangedListener(backStackListener);

        // First creation adds the list fragment and a worker fetching categories. On recreation the
        // fragment manager restores those fragments, and the navigation position is read back.
        if (null == savedInstanceState) {
            final PlacesListFragment placesListFragment = PlacesListFragment.newInstance();
            final FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(IdIds.levelup_activity_content, placesListFragment, placesListFragment
                    .getClass().getName());
            final CategoriesRequestBuilder categoriesRequestBuilder =
                    new CategoriesRequestBuilder(this);
            // The categories worker is tagged with its callback's class name so it can be found by
            // that name.
            transaction.add(LevelUpWorkerFragment.newInstance(categoriesRequestBuilder.buildRequest(),
                    new CategoriesCacheCallback()), CategoriesCacheCallback.class.getName());
            transaction.commit();
        } else {
            navigationPosition =
                    savedInstanceState.getInt(STATE_NAVIGATION_POSITION,
                            Integer.MIN_VALUE);
        }
        // Loader IDs 1000, 1001 and 1002 each belong to one set of callbacks and must stay
        // distinct within this activity. On recreation initLoader hands a retained loader to this
        // activity's callbacks.
        getSupportLoaderManager().initLoader(1002, null,
                categoriesLoaderCallbacks);

        // Both adapters use the action bar's themed context, so the spinner rows take the action
        // bar's theme.
        spinnerAdapter = new SpinnerAdapter(actionBar.getThemedContext());

        navigationAdapter =
                new NavigationAdapter(actionBar.getThemedContext(), spinnerAdapter,
                        StringResourceIds.levelup_locations_list_navigation_all_locations);

        getSupportLoaderManager().initLoader(1000, null,
                locationsLoaderCallbacks);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The map starts enabled and each check ANDs into it, so either unsupported maps or a
        // nonzero Play Services result turns it off.
        mapEnabled = true;
        mapEnabled &= PlatformFeatures.supportsMaps(getApplicationContext());

        // checks for google play services (0 means available)
        mapEnabled &= (PlayServicesHelper.isGooglePlayServicesAvailable(this) == 0);

        // Unlike initLoader, restartLoader throws away any earlier result, so the last location is
        // loaded again on every resume.
        getSupportLoaderManager().restartLoader(1001,
                null, lastLocationLoaderCallbacks);
    }
}
