package com.yourcompany.android.app;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldelia.levelup.ui.activity.LocationDetailsActivity;
import com.meldelia.levelup.ui.model.ProximateLocation;

import java.util.List;

/**
 * A fragment that shows the locations from a {@link ProximateLocationLoader} in a
 * list.
 */
public abstract class LocationsListFragment extends BaseFragment
        implements AdapterView.OnItemClickListener, PositionListener {

  /**
   * The user's position, null until {@link #setLocation} is called.
   */
  private Double latitude = null;
  private Double longitude = null;

  /**
   * Category ID of the selected category, -1 for all.
   */
  private int categoryId = -1;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final LoaderManager loaderManager = getLoaderManager();
    // Loader ID 0 must match the case in LocationsListLoaderCallbacks, which throws for any other
    // ID.
    loaderManager.initLoader(0, null, new LocationsListLoaderCallbacks(this));
  }

  /**
   * @return the maximum number of locations to list, 0 for all.
   */
  public int getMaxResults() {
    return 0;
  }

  /**
   * Create the row adapter drawing the rows of a {@link LocationListAdapter}.
   *
   * @param items the initial dataset
   * @return the row adapter, or null if the list adapter draws its own rows
   */
  protected LocationRowAdapter createRowAdapter(final List items) {
    return null;
  }

  /**
   * A hook when the loaded list is empty.
   */
  protected void onEmptyState() {
  }

  /**
   * @return the list adapter with its rows, for the initial dataset.
   */
  final DataListAdapter createListAdapter(final List data) {
    final DataListAdapter adapter = createAdapter(data);
    if (adapter instanceof LocationListAdapter) {
      ((LocationListAdapter) adapter).setRowAdapter(createRowAdapter(data));
    }
    return adapter;
  }

  /**
   * @return the loader of the locations nearest the user's position (of the selected category);
   * one that loads nothing while the position is unknown.
   */
  final BaseLoader createLoader() {
    return null == latitude ? new BaseLoader(getActivity())
        : ProximateLocationsLoaderCallbacks.newLoader(getActivity(), latitude, longitude,
            categoryId, getMaxResults());
  }

  /**
   * Sets the user's position; the list then shows the locations nearest first.
   *
   * @param newLatitude The user's latitude.
   * @param newLongitude The user's longitude.
   */
  public final void setLocation(final double newLatitude, final double newLongitude) {
    if (null == latitude || latitude != newLatitude || longitude != newLongitude) {
      latitude = newLatitude;
      longitude = newLongitude;
      reload();
    }
  }

  @Override
  public final void onPositionSelected(final int pcategoryId) {
    if (categoryId != pcategoryId) {
      categoryId = pcategoryId;
      reload();
    }
  }

  private void reload() {
    getLoaderManager().restartLoader(0, null, new LocationsListLoaderCallbacks(this));
  }
  
  /**
   * Create the adapter for the list with the initial dataset.
   *
   * @param data the initial dataset, if any
   * @return the new adapter instance
   *
   */
  protected abstract DataListAdapter createAdapter(final List data);

  @Override
  public View onCreateView(final LayoutInflater inflater,
          final ViewGroup container, final Bundle savedInstanceState) {
    return inflater.inflate(LayoutResources.levelup_fragment_locations_list, container, false);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Stays hidden until a non-empty list is delivered.
    setContentShown(false);
  }

  @Override
  public final void onItemClick(final AdapterView<?> parent, final View view,
          final int position, final long id) {
    final ListView listView = (ListView) getView().findViewById(android.R.id.list);
    // The adapter holds the ProximateLocation items of the loader.
    final ProximateLocation item = (ProximateLocation) listView.getItemAtPosition(position);
    LocationDetailsActivity.start(getActivity(), item.getLocationId());
  }
  
  /**
   * A hook when the list is loaded.
   */
  static void onListLoaded() {
  }
}
