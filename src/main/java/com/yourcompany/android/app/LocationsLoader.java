package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

/**
 * An {@link ContentQueryLoader} that loads all locations.
 */
public final class LocationsLoader extends ContentQueryLoader {
    @Override
    protected Object buildResult(final Cursor cursor) {
        return new LocationConverter(context).listFromCursor(cursor);
    }

    /**
     * Instantiate a new {@link LocationsLoader}.
     * @param context The current context.
     */
    public LocationsLoader(final Context context) {
        // With no selection or sort order, every location row is queried and listed in provider
        // order.
        super(context, LocationContract.getContentUri(context), null, null, null);
    }
}
