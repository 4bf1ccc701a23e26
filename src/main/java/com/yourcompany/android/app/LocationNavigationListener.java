package com.yourcompany.android.app;

import com.actionbarsherlock.app.ActionBar.OnNavigationListener;
import com.meldelia.levelup.ui.activity.AllLocationsListActivity;

/**
 * {@link OnNavigationListener} implementation for {@link AllLocationsListActivity}.
 */
public final class LocationNavigationListener implements OnNavigationListener {
  /**
   * The {@link AllLocationsListActivity}, whose state is used and updated.
   */
  final AllLocationsListActivity activity;

  /**
   * @param activity the {@link AllLocationsListActivity} this navigation listener belongs to.
   */
  public LocationNavigationListener(final AllLocationsListActivity activity) {
    this.activity = activity;
  }

  /**
   * Whenever the user selects a category from the action bar, update
   * the list to show only locations with the selected category.
   * @see OnNavigationListener#onNavigationItemSelected(int, long)
   */
  @SuppressWarnings("boxing")
  @Override
  public final boolean onNavigationItemSelected(final int position, final long id) {
    // The adapter item at this position is read as an Integer and may be null.
    final Integer item = (Integer) AllLocationsListActivity.getNavigationAdapter(this.activity).getItem(position);
    // A null item is passed to selectCategoryFilter() as -1; otherwise its int value is passed.
    final boolean rc = null == item ?
        AllLocationsListActivity.selectCategoryFilter(
            this.activity, -1) : AllLocationsListActivity.selectCategoryFilter(
            this.activity, item.intValue());
    // The position is passed to setNavigationPosition() after filtering, whatever the filter
    // returned. The result of selectCategoryFilter() is what gets returned.
    AllLocationsListActivity.setNavigationPosition(this.activity, position);
    return rc;
  }
}
