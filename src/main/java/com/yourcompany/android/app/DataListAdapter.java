/*
 * Base adapter that keeps a replaceable list and reports its size; subclasses supply the views.
 */
package com.yourcompany.android.app;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over a list of items that can be swapped with {@link #setData(List)}.
 */
public abstract class DataListAdapter extends BaseAdapter {
    /**
     * The items, or null for none.
     */
    protected List data;

    /**
     * @param data the items to show.
     */
    public void setData(final List data) {
        this.data = data;
        // Tells attached views to redraw from the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == data ? 0 : data.size();
    }

    @Override
    public Object getItem(final int position) {
        // Needs non-null data and a position below getCount.
        return data.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Ids are list positions, so they change when the list is replaced.
        return position;
    }
}
