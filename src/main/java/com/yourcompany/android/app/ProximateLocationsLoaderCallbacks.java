/*
 * Drives a loader for the map fragment. onCreateLoader reads the position and optional category
 * from the restart bundle and builds a loader capped at the fragment's maximum count.
 * onLoadFinished passes the result list to the fragment's marker update. A category id of -1, or
 * no category key at all, means no filter.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.os.Bundle;

import java.util.List;

/**
 * Loads the locations nearest to the position (and of the category) in the arguments of a
 * {@link LocationsMapFragment} reload and puts them on its map.
 */
final class ProximateLocationsLoaderCallbacks implements LoaderCallbacks {
    /**
     * The map fragment.
     */
    final LocationsMapFragment fragment;

    /**
     * @param fragment the map fragment.
     */
    ProximateLocationsLoaderCallbacks(final LocationsMapFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * @return a loader of the nearest locations, of the category if one is given (else all).
     */
    static ProximateLocationLoader newLoader(final Context context,
            final double latitude, final double longitude, final int categoryId,
            final int limit) {
        // With a category, the query matches it inside the categories column through a LIKE
        // selection and its args; otherwise both stay null together.
        final String selection =
                -1 == categoryId ? null : IdSetUtils.buildLikeSelection("categories");
        final String[] selectionArgs = -1 == categoryId ? null : IdSetUtils.buildLikeArgs(categoryId);
        return new ProximateLocationLoader(context, selection, selectionArgs, latitude,
                longitude, limit);
    }

    @Override
    public BaseLoader onCreateLoader(final int id, final Bundle args) {
        // args must be non-null; latitude and longitude default to 0.0 if absent.
        return newLoader(fragment.getActivity(), args.getDouble(LocationsMapFragment.EXTRA_LATITUDE),
                args.getDouble(LocationsMapFragment.EXTRA_LONGITUDE),
                args.getInt(LocationsMapFragment.EXTRA_CATEGORY, -1), fragment.getMaxLocations());
    }

    @Override
    public void onLoadFinished(final BaseLoader loader, final Object data) {
        fragment.updateMarkers((List) data);
    }

    @Override
    public void onLoaderReset(final BaseLoader loader) {
    }
}
