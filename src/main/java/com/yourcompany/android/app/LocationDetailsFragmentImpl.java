/*
 * Gives LocationDetailsFragment a factory that packs a location id into the fragment's arguments
 * bundle rather than into a field.
 */
package com.yourcompany.android.app;

import android.os.Bundle;

/**
 * Location details fragment created from a location id only.
 */
public final class LocationDetailsFragmentImpl extends LocationDetailsFragment {

  /**
   * Create a new {@link LocationDetailsFragmentImpl} for the location with the given id.
   * @param locationId the id of the location.
   * @return a new {@link LocationDetailsFragmentImpl}.
   */
  public static LocationDetailsFragmentImpl newInstance(final long locationId) {
    // An empty constructor plus arguments is used because the framework recreates fragments
    // through their empty constructor and restores only the arguments bundle.
    final LocationDetailsFragmentImpl fragment = new LocationDetailsFragmentImpl();
    final Bundle args = new Bundle();
    // The id is read back by LocationDetailsFragment under ARG_LONG_LOCATION_ID.
    args.putLong(ARG_LONG_LOCATION_ID, locationId);
    fragment.setArguments(args);
    return fragment;
  }

}
