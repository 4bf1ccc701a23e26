package com.yourcompany.android.app;

import android.support.v4.app.FragmentManager;

import com.meldelia.levelup.ui.activity.AllLocationsListActivity;

/**
 * Back stack listener that reapplies the current navigation selection of an
 * {@link AllLocationsListActivity}.
 */
public final class LocationListRefreshCallback2 implements FragmentManager.OnBackStackChangedListener {
  /**
   * The {@link AllLocationsListActivity}, whose state is used and updated.
   */
  final AllLocationsListActivity activity;

  /**
   * @param activity the {@link AllLocationsListActivity} this Callback belongs to.
   */
  public LocationListRefreshCallback2(final AllLocationsListActivity activity) {
    super();
    this.activity = activity;
  }

  /**
   * Used to reload the currently filtered locations.
   */
  @Override
  public final void onBackStackChanged() {
    // The options menu is invalidated on every call, even when no selection is replayed.
    this.activity.supportInvalidateOptionsMenu();
    // Integer.MIN_VALUE from getNavigationPosition() skips the replay. Otherwise the listener from
    // getNavigationListener() is called again with that position and id 0.
    if (Integer.MIN_VALUE != AllLocationsListActivity.getNavigationPosition(
        LocationListRefreshCallback2.this.activity)) {
      AllLocationsListActivity.getNavigationListener(
          LocationListRefreshCallback2.this.activity).onNavigationItemSelected(
          AllLocationsListActivity.getNavigationPosition(this.activity), 0L);
    }
  }
}
