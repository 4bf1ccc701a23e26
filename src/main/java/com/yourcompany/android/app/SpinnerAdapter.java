/*
 * Adapts a category cursor to the action bar's list navigation. The closed spinner and the
 * drop-down rows use different layouts, and bindView fills both with the "name" column.
 * getCategoryId maps a selected position back to that row's "id".
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The categories (a cursor over the categories table) as rows of the action bar's list navigation.
 */
public final class SpinnerAdapter extends CursorAdapter {

    /**
     * @param context the action bar's themed context.
     */
    public SpinnerAdapter(final Context context) {
        // Starts with no cursor and flags 0, so nothing shows until a cursor is swapped in, and
        // the adapter registers no content observer of its own.
        super(context, null, 0);
    }

    /**
     * @param position the row.
     * @return the id of the category at the row.
     */
    public int getCategoryId(final int position) {
        final Cursor cursor = (Cursor) getItem(position);
        // getItem returns the adapter's own cursor moved to position, so the shared cursor is left
        // on that row.
        return cursor.getInt(cursor.getColumnIndexOrThrow("id"));
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
        return LayoutInflater.from(context).inflate(
                LayoutResources.levelup_list_item_locations_categories_header, parent, false);
    }

    @Override
    public View newDropDownView(final Context context, final Cursor cursor,
            final ViewGroup parent) {
        return LayoutInflater.from(context).inflate(
                LayoutResources.levelup_list_item_locations_categories_item, parent, false);
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {
        ((TextView) view.findViewById(android.R.id.text1)).setText(cursor.getString(cursor
                .getColumnIndexOrThrow("name")));
    }
}
