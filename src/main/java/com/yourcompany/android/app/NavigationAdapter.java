/*
 * Places one extra leading row ahead of a category SpinnerAdapter and shifts every position by one
 * when delegating to it. Changes in the category adapter are forwarded through a DataSetObserver,
 * so the navigation list refreshes whenever the categories change. Row 0 is drawn here with the
 * given label, in one of two layouts.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The action bar's list navigation: a first row for every location, then the categories of a
 * {@link SpinnerAdapter}. An item is the category id, or null for the first row.
 */
public final class NavigationAdapter extends BaseAdapter {
    private final Context context;
    private final SpinnerAdapter categories;
    private final int allLabel;

    /**
     * @param context the action bar's themed context.
     * @param categories the categories.
     * @param allLabel string resource of the first row.
     */
    public NavigationAdapter(final Context context, final SpinnerAdapter categories,
            final int allLabel) {
        this.context = context;
        this.categories = categories;
        this.allLabel = allLabel;
        // The category adapter's change and invalidation events are mapped straight onto this
        // adapter's own notifications.
        categories.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    @Override
    public int getCount() {
        // The count is always at least 1; with no categories, only the first row remains.
        return categories.getCount() + 1;
    }

    @Override
    public Object getItem(final int position) {
        // Position p maps to category p - 1. For position 3, the item is the id of category 2,
        // boxed as an Integer.
        return 0 == position ? null : Integer.valueOf(categories.getCategoryId(position - 1));
    }

    @Override
    public long getItemId(final int position) {
        // The id is the position itself, so it stays stable only while the category list does not
        // change.
        return position;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        return 0 == position ? allView(LayoutResources.levelup_list_item_locations_categories_header,
                convertView, parent) : categories.getView(position - 1, convertView, parent);
    }

    @Override
    public View getDropDownView(final int position, final View convertView,
            final ViewGroup parent) {
        return 0 == position ? allView(LayoutResources.levelup_list_item_locations_categories_item,
                convertView, parent) : categories.getDropDownView(position - 1, convertView, parent);
    }

    private View allView(final int layout, final View convertView, final ViewGroup parent) {
        // Both the header layout and the item layout need a TextView with android.R.id.text1,
        // because the label is set there whether the view is new or recycled.
        final View view = null != convertView ? convertView : LayoutInflater.from(context)
                .inflate(layout, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(allLabel);
        return view;
    }
}
