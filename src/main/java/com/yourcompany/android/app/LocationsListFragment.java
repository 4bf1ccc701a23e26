package com.yourcompany.android.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.activity.LocationDetailsActivity;

import java.util.List;

/**
 * A fragment that shows the locations from a {@link LocationsLoader} in a
 * list.
 */
public abstract class LocationsListFragment extends BaseFragment
        implements AdapterView.OnItemClickListener {

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final ak loaderManager = getLoaderManager();
    // Loader ID 0 must match the case in LocationsListLoaderCallbacks, which throws for any other
    // ID.
    loaderManager.a(0, null, new LocationsListLoaderCallbacks(this));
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
    final ListView lv = (ListView) getView().findViewById(android.R.id.list);
    // The adapter must hold Location items, since the item at the clicked position is cast to
    // Location.
    final Location item = (Location) lv.getItemAtPosition(position);
    LocationDetailsActivity.a(getActivity(), item.d());
  }
  
  /**
   * A hook when the list is loaded.
   */
  static void onListLoaded() {
  }
}
