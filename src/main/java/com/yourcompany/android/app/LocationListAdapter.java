/*
 * A DataListAdapter over location items that hands all row drawing to a LocationRowAdapter.
 * setData pushes the same list into both, so their positions stay aligned.
 */
package com.yourcompany.android.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * The list adapter of a location list; its rows are drawn by a {@link LocationRowAdapter}.
 */
public abstract class LocationListAdapter extends DataListAdapter {
    /**
     * Draws the rows.
     */
    private LocationRowAdapter rowAdapter;

    /**
     * @param items the items.
     */
    protected LocationListAdapter(final List items) {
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
        // setRowAdapter must have been called before this or getView, since both use rowAdapter
        // without a null check. The row adapter receives the items before super.setData runs.
        rowAdapter.setData(items);
        super.setData(items);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        return rowAdapter.getView(position, convertView, parent);
    }
}
