package com.yourcompany.android.app;

import android.os.Bundle;

/**
 * Location details fragment created from a location id only.
 */
public final class DurationFragment extends LocationDetailsFragment {

  /**
   * Create a new {@link DurationFragment} for the location with the given id.
   * @param locationId the id of the location.
   * @return a new {@link DurationFragment}.
   */
  public static DurationFragment newInstance(final long locationId) {
    final DurationFragment fragment = new DurationFragment();
    final Bundle args = new Bundle();
    // The id is read back by LocationDetailsFragment under ARG_LONG_LOCATION_ID.
    args.putLong(ARG_LONG_LOCATION_ID, locationId);
    fragment.setArguments(args);
    return fragment;
  }

}
