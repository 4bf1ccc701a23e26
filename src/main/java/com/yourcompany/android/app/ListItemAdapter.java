/*
 * List adapter that reuses or inflates a single layout for every row and lets the subclass fill it
 * through bindItem with the item at that position.
 */
package com.yourcompany.android.app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A {@link DataListAdapter} that inflates one layout per item and binds the item to it.
 */
public abstract class ListItemAdapter extends DataListAdapter {

    /**
     * @return the layout of an item's view.
     */
    protected abstract int getLayoutResource();

    /**
     * @param view the item's view.
     * @param item the item to show.
     */
    protected abstract void bindItem(View view, Object item);

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        // A recycled view is reused when the list offers one. Inflating with attachToRoot false
        // applies the parent's layout params while leaving it to the list to add the view.
        final View view = null != convertView ? convertView : LayoutInflater.from(
                parent.getContext()).inflate(getLayoutResource(), parent, false);
        // Binding runs for both new and recycled views, so bindItem must set every field it uses,
        // or a recycled row shows another item's data.
        bindItem(view, getItem(position));
        return view;
    }
}
