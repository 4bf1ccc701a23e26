package com.yourcompany.android.app;

import android.app.Activity;

import java.util.List;

/**
 * The list adapter of the places list. A tap on a row reaches the list's own item click listener,
 * so the click listener and image loader given here are not used by the plain rows.
 */
public final class PlaceListAdapter extends LocationListAdapter {

    /**
     * @param activity the activity showing the list.
     * @param items the places.
     * @param itemClickListener receives the clicked places.
     * @param imageLoader loads the places' images.
     */
    public PlaceListAdapter(final Activity activity, final List items,
            final ItemClickListener itemClickListener, final ImageLoader imageLoader) {
        super(items);
    }
}
