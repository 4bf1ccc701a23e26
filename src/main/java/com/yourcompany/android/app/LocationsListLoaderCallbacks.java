/*
 * Loader callbacks for LocationsListFragment's loader id 0. onCreateLoader asks the fragment for
 * its loader, which loads nothing until the user's position is set. onLoadFinished puts the loaded
 * locations into the list. It builds the adapter on the first result and swaps data on later ones.
 * It then decides between showing content and the empty-state hook.
 */
package com.yourcompany.android.app;

import android.os.Bundle;
import android.widget.ListView;

import java.util.List;

final class LocationsListLoaderCallbacks implements
LoaderCallbacks {
final LocationsListFragment fragment;

@Override
public final void onLoadFinished(final BaseLoader loader, final Object data) {
    final List locations = (List) data;
    
    // Results that arrive while the activity is finishing are dropped, so no views are touched.
    if (!this.fragment.getActivity().isFinishing()) {
        final Object[] args = {
            loader.id, locations
        };
        
        switch (loader.id) {
        case 0: {
                    final ListView  listView = (ListView) this.fragment.getView().findViewById(android.R.id.list);
                    listView.setOnItemClickListener(this.fragment);
            // Only the first result creates the adapter, with its row adapter. Later reloads,
            // after a position or category change, reuse it through setData.
            if (listView.getAdapter() == null) {
                        listView.setAdapter(this.fragment.createListAdapter(locations));
            }else {
                ((DataListAdapter) listView.getAdapter()).setData(locations);
            }
            
            // Content is shown only for a non-empty list. A null or empty result leaves it hidden
            // from onViewCreated and calls onEmptyState instead.
            if (locations != null && locations.size() > 0) {
                this.fragment.setContentShown(true);
            }
            if (locations == null || locations.isEmpty()) {
                this.fragment.onEmptyState();
            }
            LocationsListFragment.onListLoaded();
                    break;
        }
        default: {
            throw new AssertionError();
        }
        }
    }
}

LocationsListLoaderCallbacks(LocationsListFragment pLocationsListFragment) {
  this.fragment = pLocationsListFragment;
}

@Override
public final BaseLoader onCreateLoader(final int id, final Bundle args) {
  switch (id) {
    case 0: {
        return this.fragment.createLoader();
    }
    default: {
      throw new AssertionError();
    }
  }
}

@Override
public final void onLoaderReset(final BaseLoader loader) {
  switch (loader.id) {
    case 0: {
      break;
    }
    default: {
      throw new AssertionError();
    }
  }
}
}
