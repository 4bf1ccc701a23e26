/*
 * Turns database cursor rows into Location objects, reading every field by column name rather than
 * by position, so the column order in a query does not matter. fromCursor reads only the current
 * row. listFromCursor walks forward from the current row, calling fromCursor and moving the cursor
 * until no rows are left.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import com.meldelia.levelup.core.model.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads Locations from cursors, by column name.
 */
public final class LocationConverter {
    public LocationConverter(final Context context) {
    }

    /**
     * @return the Location at the cursor's current row.
     */
    public Location fromCursor(final Cursor c) {
        // Each lookup uses getColumnIndexOrThrow, so a projection that lacks any of these columns
        // fails with IllegalArgumentException instead of reading a wrong column. The shown column
        // is stored as an integer, and any non-zero value becomes true. The arguments must stay in
        // the order of the Location constructor.
        return new Location(c.getLong(c.getColumnIndexOrThrow("id")),
                IdSetUtils.getIdSet(c, "categories"),
                c.getString(c.getColumnIndexOrThrow("description_html")),
                c.getString(c.getColumnIndexOrThrow("extended_address")),
                c.getString(c.getColumnIndexOrThrow("facebook_url")),
                c.getString(c.getColumnIndexOrThrow("hours")),
                c.getDouble(c.getColumnIndexOrThrow("latitude")),
                c.getDouble(c.getColumnIndexOrThrow("longitude")),
                c.getString(c.getColumnIndexOrThrow("locality")),
                c.getString(c.getColumnIndexOrThrow("menu_url")),
                c.getLong(c.getColumnIndexOrThrow("merchant_id")),
                c.getString(c.getColumnIndexOrThrow("merchant_name")),
                c.getString(c.getColumnIndexOrThrow("name")),
                c.getString(c.getColumnIndexOrThrow("newsletter_url")),
                c.getString(c.getColumnIndexOrThrow("opentable_url")),
                c.getString(c.getColumnIndexOrThrow("phone")),
                c.getString(c.getColumnIndexOrThrow("postal_code")),
                c.getString(c.getColumnIndexOrThrow("region")),
                0 != c.getInt(c.getColumnIndexOrThrow("shown")),
                c.getString(c.getColumnIndexOrThrow("street_address")),
                c.getString(c.getColumnIndexOrThrow("twitter_url")),
                c.getString(c.getColumnIndexOrThrow("yelp_url")));
    }

    /**
     * @return the Locations of the cursor's rows from the current one (the first) on.
     */
    public List<Location> listFromCursor(final Cursor c) {
        // The cursor must already be on a row, because the do-while reads before it moves. The
        // list is sized to the cursor's whole row count, which matches the result only when
        // reading starts at the first row.
        final List<Location> result = new ArrayList<Location>(c.getCount());
        do {
            result.add(fromCursor(c));
        } while (c.moveToNext());
        return result;
    }
}
