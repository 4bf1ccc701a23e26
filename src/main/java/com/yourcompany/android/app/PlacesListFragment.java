/*
 * Lists places near the user, capped at 100 results, with one image loader shared by the rows and
 * a click listener that opens a place's full details.
 */
package com.yourcompany.android.app;

import android.os.Bundle;

import java.util.List;

/**
 * List of places near the user.
 */
public final class PlacesListFragment extends LocationsListFragment {

    /**
     * The image loader.
     */
    private ImageLoader imageLoader;

    /**
     * Creates and returns a new fragment.
     *
     * @return The fragment.
     */
    public static PlacesListFragment newInstance() {
        return new PlacesListFragment();
    }

    @Override
    public int getMaxResults() {
        return 100;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createAdapter passes this loader to the adapter it builds, so it is set here in
        // onCreate.
        imageLoader = ImageLoaderFactory.create(getActivity());
    }

    @Override
    protected LocationListAdapter createAdapter(final List items) {
        return new PlaceListAdapter(getActivity(), items,
                new PlaceClickListener(this), imageLoader);
    }

    @Override
    protected LocationRowAdapter createRowAdapter(final List items) {
        // The row adapter wraps a ProximateLocationItemView that holds the same item list.
        final ProximateLocationItemView itemView = new ProximateLocationItemView();
        itemView.setData(items);
        return new PlaceRowAdapter(itemView);
    }

    @Override
    protected void onEmptyState() {
        // nothing to do
    }
}
