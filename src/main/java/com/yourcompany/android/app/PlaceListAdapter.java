/*
 * Wraps the location list adapter so that each row it produces sends its place to an
 * ItemClickListener when tapped. The superclass builds the rows; this class only adds a listener
 * on each call to getView.
 */
package com.yourcompany.android.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The list adapter of the places list: a tap on a row reaches the given click listener. The rows
 * show no image, so the image loader given here is not used.
 */
public final class PlaceListAdapter extends LocationListAdapter {

    /**
     * Receives the clicked places.
     */
    private final ItemClickListener itemClickListener;

    /**
     * @param activity the activity showing the list.
     * @param items the places.
     * @param itemClickListener receives the clicked places.
     * @param imageLoader loads the places' images.
     */
    public PlaceListAdapter(final Activity activity, final List items,
            final ItemClickListener itemClickListener, final ImageLoader imageLoader) {
        super(items);
        this.itemClickListener = itemClickListener;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view = super.getView(position, convertView, parent);
        // The item is captured now, so a recycled row later shown for another position gets a new
        // listener and never reports the old place.
        final Object item = getItem(position);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The listener must be non-null, since it is called here without a check.
                itemClickListener.onItemClick(item);
            }
        });
        return view;
    }
}
