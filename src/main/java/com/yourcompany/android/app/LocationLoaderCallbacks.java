/*
 * Loader callbacks for LocationDetailsFragment's single loader, id 1000. They create a
 * LocationLoader that selects the row whose id matches the fragment's location ID argument, then
 * hand the result to bindLocation. Any other loader id raises an AssertionError.
 */
package com.yourcompany.android.app;

import android.os.Bundle;

import com.meldelia.levelup.core.model.Location;

import java.util.Locale;

final class LocationLoaderCallbacks implements LoaderCallbacks {
  final LocationDetailsFragment fragment;
  
  LocationLoaderCallbacks(LocationDetailsFragment pFragment) {
    this.fragment = pFragment;
  }
  
  @Override
  public final void onLoadFinished(final BaseLoader loader, final Object data) {
    final Location location = (Location) data;

    final Object[] args = {
                loader.id, location
        };
        
    switch (loader.id) {
      case 1000: {
        // bindLocation returns early on null, so a missing row leaves the content hidden.
        this.fragment.bindLocation(location);
        break;
      }
      default: {
        throw new AssertionError();
      }
    }
  }

  @Override
  public final BaseLoader onCreateLoader(final int id, final Bundle args) {
    switch (id) {
      case 1000: {
        // onAttach rejects arguments without this key, so the 0 default of getLong is not reached
        // here.
        final long locationId = this.fragment.getArguments().getLong(
                LocationDetailsFragment.ARG_LONG_LOCATION_ID);
        // For location ID 42 the selection is "id = ?" with arguments {"42"}.
        return new LocationLoader(this.fragment.getActivity(),
                String.format(Locale.US, "%s = ?", "id"),
                new String[] {
                  Long.toString(locationId)
                });
      }
      default: {
        throw new AssertionError();
      }
    }
  }

  @Override
  public final void onLoaderReset(final BaseLoader loader) {
    switch (loader.id) {
      case 1000: {
        break;
      }
      default: {
        throw new AssertionError();
      }
    }
  }
}
