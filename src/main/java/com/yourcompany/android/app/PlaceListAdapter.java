package com.yourcompany.android.app;

import android.app.Activity;

import java.util.List;

/**
 * The list adapter of the places list.
 */
public final class PlaceListAdapter extends LocationListAdapter {
    /**
     * Loads the places' images.
     */
    final ImageLoader imageLoader;

    /**
     * @param activity the activity showing the list.
     * @param items the places.
     * @param itemClickListener receives the clicked places.
     * @param imageLoader loads the places' images.
     */
    public PlaceListAdapter(final Activity activity, final List items,
            final ItemClickListener itemClickListener, final ImageLoader imageLoader) {
        super(activity, items, itemClickListener);
        this.imageLoader = imageLoader;
    }
}
