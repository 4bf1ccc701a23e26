package com.yourcompany.android.app;

import java.util.List;

/**
 * Shows a list of locations using {@link LocationItemView}.
 */
public final class LocationListFragment extends LocationsListFragment {

  /**
   * {@inheritDoc}
   */
  @Override
  protected final ListItemAdapter createAdapter(final List data) {
    // The list adapter is a LocationItemView holding the given data.
    final LocationItemView locationItemView = new LocationItemView();
    locationItemView.setData(data);
    return locationItemView;
  }
}
