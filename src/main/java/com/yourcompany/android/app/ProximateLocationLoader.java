package com.yourcompany.android.app;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.model.ProximateLocation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link ContentQueryLoader} that loads a list of locations. Also
 * computes the distances of the locations from the given latitude and
 * longitude, and optionally limits the number of results returned to the
 * closest that number of locations.
 * 
 */
public final class ProximateLocationLoader extends ContentQueryLoader {

    /**
     * Radii to use for searching, tried in order until enough results are
     * found.
     */
    protected static final double[] searchRadii = { 1, 2, 4, 8, 16, 32, 64,
            1024 };

    private final double latitude;

    private final double longitude;
    private final int limit;
    
    /**
     * A reused output buffer for distanceBetween; only index 0, the distance in metres, is read.
     */
    private final float[] distanceResult = new float[1];

    @Override
    protected final Object buildResult(final Cursor cursor) {
        final List<Location> locations = new LocationConverter(
                context).listFromCursor(cursor);

        // Sorted by distance, then cut to limit when limit is not 0.
        return createProximateLocations(locations, latitude, longitude, limit);
    }

    /**
     * Returns a loader that loads a list of locations. Also computes the
     * distances of the locations from the given latitude and longitude,
     * and optionally limits the number of results returned.
     * 
     * @param context The current context.
     * @param selection The selection argument to filter the query, if any.
     * @param selectionArgs Selection arguments for the selection.
     * @param latitude The latitude.
     * @param longitude The longitude.
     * @param limit The maximum number of locations to return, or 0 to
     *        return all of them.
     */
    public ProximateLocationLoader(final Context context,
            final String selection,
            final String[] selectionArgs, final double latitude,
            final double longitude, final int limit) {
        super(context, LocationContract.getContentUri(context), selection, selectionArgs, null);
        this.latitude = latitude;
        this.longitude = longitude;
        this.limit = limit;
    }

    /**
     * Queries the search radii until it gets a minimal set of responses.
     * 
     * @param resolver The resolver.
     * @param targetUri The URI to query.
     * @param columns See {@link ContentResolver#query}.
     * @param select See {@link ContentResolver#query}.
     * @param selectArgs See {@link ContentResolver#query}.
     * @param sort See {@link ContentResolver#query}.
     * @return A cursor of locations.
     */
    @Override
    final Cursor queryCursor(final ContentResolver resolver,
            final Uri targetUri,
            final String[] columns, final String select,
            final String[] selectArgs, final String sort) {
        // A limit of 0 means no cap, so the plain query over all matching rows is used.
        if (limit != 0) {
            Cursor cursor = null;
            // Radii double from 1 to 64, then jump to 1024. Example: with limit 5, radius 1 finds
            // 3 rows and radius 2 finds 7; the 7-row cursor is returned and later cut to the 5
            // closest.
            for (final double radius : searchRadii) {
                // Clean up the last cursor.
                if (null != cursor) {
                    // Each cursor that fell short is closed before the next query; only the
                    // returned one stays open.
                    cursor.close();
                }
                cursor =
                        LocationContract.queryNear(resolver, targetUri, latitude,
                                longitude, radius, columns, select, selectArgs, sort);
                // Stops at the smallest radius that yields at least limit rows.
                if (limit <= cursor.getCount()) {
                    return cursor;
                }
            }
            // Even the widest radius may hold fewer than limit rows; that cursor is returned
            // anyway.
            return cursor;
        }
        return super.queryCursor(resolver, targetUri, columns, select,
                selectArgs, sort);
    }

    /**
     * Create a list of {@link ProximateLocation} instances from a list of
     * {@link Location} instances.
     * 
     * @param locations The source {@link Location} instances.
     * @param latitude The latitude used to determine the distance.
     * @param longitude The longitude used to determine the distance.
     * @param limit The maximum number of locations to return, or 0 to return
     *        all of them.
     * @return the list (a new list will be created).
     * @see android.location.Location#distanceBetween(double, double, double, double, float[])
     */
    private List<ProximateLocation> createProximateLocations(
            final List<Location> locations,
            final double latitude, final double longitude, final int limit) {
        final List<ProximateLocation> proximateLocations = new ArrayList<ProximateLocation>(
                locations.size());

        for (int i = 0; i < locations.size(); ++i) {
            final Location location = locations.get(i);

            android.location.Location.distanceBetween(this.latitude,
                    this.longitude,
                    location.getLatitude(),
                    location.getLongitude(), distanceResult);
            final float distance = distanceResult[0];

            // Positions match the input list until the sort below reorders them.
            proximateLocations.add(i,
                    new ProximateLocation(location, distance));
        }

        // Sort so that the shortest distances will be at the front of the list.
        Collections.sort(proximateLocations, new DistanceComparator());

        // A limit of 0, or no more locations than limit, returns the sorted list unchanged.
        if (limit == 0 || proximateLocations.size() <= limit) {
            return proximateLocations;
        }

        // Copy so the result does not keep the full list alive through the
        // sub list.
        return new ArrayList<ProximateLocation>(
                proximateLocations.subList(0, limit));
    }
}
