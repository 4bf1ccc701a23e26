package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import com.meldelia.levelup.core.model.Location;

import java.util.Locale;

/**
 * An {@link ContentQueryLoader} that loads a single {@link Location} that
 * matches the given filter.
 * 
 */
public final class LocationLoader extends ContentQueryLoader {
    @Override
    protected Object buildResult(final Cursor cursor) {
        // Only the first matching row is converted; further matches are ignored.
        return new LocationConverter(context).fromCursor(cursor);
    }

    /**
     * Returns a loader that loads a single {@link Location} that matches the
     * given filter.
     * 
     * @param context The current context.
     * @param selection The selection filter, if any.
     * @param selectionArgs The selection arguments, if any.
     */
    public LocationLoader(final Context context,
            final String selection,
            final String[] selectionArgs) {
        // With a null selection every location matches, so the first row is returned.
        super(context, LocationContract.getContentUri(context), selection, selectionArgs, null);
    }

    /**
     * Returns a loader that loads the {@link Location} with the matching id.
     * 
     * @param context The current context.
     * @param locationId The target id.
     */
    public LocationLoader(final Context context,
            final long locationId) {
        // Example: id 7 gives the selection "id=?" with args {"7"}.
        super(context, LocationContract.getContentUri(context), String.format(
                Locale.US, "%s=?",
                "id"), new String[] { String
                .valueOf(locationId) }, null);
    }
}
