package com.yourcompany.android.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The list adapter of a location list; its rows are drawn by a {@link LocationRowAdapter}.
 */
public abstract class LocationListAdapter extends DataListAdapter {
    /**
     * The activity showing the list.
     */
    protected final Activity activity;

    /**
     * Receives the clicked items.
     */
    protected final ItemClickListener itemClickListener;

    /**
     * Draws the rows.
     */
    private LocationRowAdapter rowAdapter;

    /**
     * @param activity the activity showing the list.
     * @param items the items.
     * @param itemClickListener receives the clicked items.
     */
    protected LocationListAdapter(final Activity activity, final List items,
            final ItemClickListener itemClickListener) {
        this.activity = activity;
        this.itemClickListener = itemClickListener;
        data = items;
    }

    /**
     * @param rowAdapter draws the rows, holding the same items.
     */
    public final void setRowAdapter(final LocationRowAdapter rowAdapter) {
        this.rowAdapter = rowAdapter;
    }

    @Override
    public void setData(final List items) {
        rowAdapter.setData(items);
        super.setData(items);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        return rowAdapter.getView(position, convertView, parent);
    }
}
