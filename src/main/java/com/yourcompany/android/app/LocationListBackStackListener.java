/*
 * Reacts to fragment back stack changes in the all-locations screen. It refreshes the options menu
 * and, when a navigation position is recorded, replays that selection through the activity's own
 * navigation listener, so the list is filtered again as it was before the back step.
 */
package com.yourcompany.android.app;

import android.support.v4.app.FragmentManager;

import com.meldelia.levelup.ui.activity.AllLocationsListActivity;

/**
 * Back stack listener that reapplies the current navigation selection of an
 * {@link AllLocationsListActivity}.
 */
public final class LocationListBackStackListener implements FragmentManager.OnBackStackChangedListener {
  /**
   * The {@link AllLocationsListActivity}, whose state is used and updated.
   */
  final AllLocationsListActivity activity;

  /**
   * @param activity the {@link AllLocationsListActivity} this listener belongs to.
   */
  public LocationListBackStackListener(final AllLocationsListActivity activity) {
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
        this.activity)) {
      // The position is read again here rather than kept from the check. The replayed call passes
      // 0 as the item id, so the listener has to choose the filter from the position alone.
      AllLocationsListActivity.getNavigationListener(
          this.activity).onNavigationItemSelected(
          AllLocationsListActivity.getNavigationPosition(this.activity), 0L);
    }
  }
}
