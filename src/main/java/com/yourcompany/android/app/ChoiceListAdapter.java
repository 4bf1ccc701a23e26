/*
 * Backs a single-choice list with the dock colors read once in the constructor. Each row uses the
 * platform's single-choice list item layout, shows the color's toString as its text, and is reused
 * through convertView when one is offered.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Single-choice list adapter for {@link DockColor} items.
 */
public final class ChoiceListAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final List items;

    /**
     * @param caller Calling Context
     */
    public ChoiceListAdapter(final Context caller) {
        context = caller;
        inflater =
                (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list is fetched only here, so colors that change later are not seen until a new
        // adapter is built. getCount and getItem both index this same list.
        items = DockColor.getDockColors(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(final int position) {
        // Item IDs are not used
        return 0;
    }

    @Override
    public View getView(final int position, final View convertView,
            final ViewGroup parent) {
        final View view;

        // A recycled row already has the right layout, so only its text needs resetting below.
        if (convertView == null) {
            view =
                    inflater.inflate(
                            android.R.layout.simple_list_item_single_choice,
                            parent, false);
        } else {
            view = convertView;
        }

        // Set the RadioText
        final TextView itemName =
                (TextView) view.findViewById(android.R.id.text1);
        itemName.setText(((DockColor) items.get(position)).toString());

        return view;
    }
}
