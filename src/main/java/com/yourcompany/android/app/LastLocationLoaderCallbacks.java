package com.yourcompany.android.app;

import android.location.Location;
import android.os.Bundle;

import com.meldelia.levelup.ui.activity.AllLocationsListActivity;

/**
 * Callback handling location data load events.
 *
 * @see LastLocationLoader
 */
public final class LastLocationLoaderCallbacks implements LoaderCallbacks {
  /**
   * The {@link AllLocationsListActivity} whose state we update.
   */
  final AllLocationsListActivity activity;

  /**
   * @param activity {@link #activity}
   */
  public LastLocationLoaderCallbacks(final AllLocationsListActivity activity) {
    this.activity = activity;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final BaseLoader onCreateLoader(final int id, final Bundle args) {
    // The loader id is ignored. Each call creates a LastLocationLoader bound to the application
    // context.
    return new LastLocationLoader(this.activity.getApplicationContext());
  }

  /**
   * Passes the last known location to the {@link PlacesListFragment}, or shows the
   * "location not found" dialog if there is none.
   */
  @Override
  public final void onLoadFinished(final BaseLoader loader, final Object data) {
    final Location location = (Location) data;

    // A null result means no last known location was available.
    if (null != location) {
      final PlacesListFragment fragment = (PlacesListFragment) this.activity.getSupportFragmentManager().findFragmentByTag(
          PlacesListFragment.class.getName());
      // If the places list fragment is not present, the location is dropped.
      if (null != fragment) {
        fragment.setLocation(location.getLatitude(), location.getLongitude());
      }
    } else {
      // The dialog is shown from a posted runnable rather than here. Fragment transactions cannot
      // be committed directly inside onLoadFinished.
      AllLocationsListActivity.getHandler(this.activity).post(new ShowLocationNotFoundRunnable(this));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onLoaderReset(final BaseLoader loader) {
  }
}
