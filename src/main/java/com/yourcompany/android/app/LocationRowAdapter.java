/*
 * A thin base for drawing location rows. It passes both the data list and each getView call
 * unchanged to a ListItemAdapter, so the item view alone decides how a row looks.
 */
package com.yourcompany.android.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Draws the rows of a location list through an item view holding the same items.
 */
public abstract class LocationRowAdapter {
    /**
     * The item view that draws each row.
     */
    protected final ListItemAdapter itemView;

    /**
     * @param itemView the item view that draws each row.
     */
    protected LocationRowAdapter(final ListItemAdapter itemView) {
        this.itemView = itemView;
    }

    /**
     * @param items the items of the rows.
     */
    public void setData(final List items) {
        itemView.setData(items);
    }

    /**
     * @return the row view of the item at the position.
     */
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // Positions are passed through unchanged, so they index the list that was last given to
        // setData.
        return itemView.getView(position, convertView, parent);
    }
}
