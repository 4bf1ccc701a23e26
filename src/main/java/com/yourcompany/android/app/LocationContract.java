/*
 * Holds the content URI of the locations table, the mapping from a Location to its row values, and
 * the query for locations near a point. The URI is built once from BaseUris and cached for the
 * life of the process.
 */
package com.yourcompany.android.app;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.model.Location;

import java.util.Locale;

/**
 * Content URI of the locations table, the mapping from a Location to a row, and the
 * query of the locations near a point.
 */
public final class LocationContract implements BaseColumns {
    /**
     * Volatile, so the double-checked locking below sees a fully built URI once any thread has
     * published it.
     */
    private static volatile Uri cachedUri = null;
    private static final Object[] LOCK = new Object[] {};

    public static Uri getContentUri(final Context context) {
        // A local copy reads the volatile field only once on the fast path.
        Uri returnValue = cachedUri;
        if (null == returnValue) {
            synchronized (LOCK) {
                // Read again under the lock, because another thread may have built the URI in the
                // meantime.
                returnValue = cachedUri;
                if (null == returnValue) {
                    // Appends a locations path segment to the app's base URI.
                    cachedUri = returnValue = BaseUris.getBaseUri(context).buildUpon()
                            .appendPath("locations").build();
                }
            }
        }

        return returnValue;
    }

    public static ContentValues toContentValues(final Location location) {
        // Initial capacity 22 matches the number of columns put below.
        final ContentValues values = new ContentValues(22);
        values.put("id", location.getId());
        // Category ids are stored as one serialized string, and a missing set is stored as NULL
        // through putStringOrNull.
        UpsertUtil.putStringOrNull(values, "categories", null == location.getCategoryIds() ? null
                : IdSetUtils.serializeIdSet(location.getCategoryIds()));
        values.put("description_html", location.getDescriptionHtml());
        values.put("extended_address", location.getExtendedAddress());
        values.put("facebook_url", location.getFacebookUrl());
        values.put("hours", location.getHours());
        values.put("latitude", location.getLatitude());
        values.put("longitude", location.getLongitude());
        values.put("locality", location.getLocality());
        values.put("menu_url", location.getMenuUrl());
        values.put("merchant_id", location.getMerchantId());
        values.put("merchant_name", location.getMerchantName());
        values.put("name", location.getName());
        values.put("newsletter_url", location.getNewsletterUrl());
        values.put("opentable_url", location.getOpentableUrl());
        values.put("phone", location.getPhone());
        values.put("postal_code", location.getPostalCode());
        values.put("region", location.getRegion());
        values.put("shown", location.isShown());
        values.put("street_address", location.getStreetAddress());
        values.put("twitter_url", location.getTwitterUrl());
        values.put("yelp_url", location.getYelpUrl());

        return values;
    }

    /**
     * Queries the locations within {@code radius} degrees of latitude and longitude of the point,
     * in addition to the given selection.
     */
    public static Cursor queryNear(final ContentResolver resolver, final Uri uri,
            final double latitude, final double longitude, final double radius,
            final String[] projection, final String selection, final String[] selectionArgs,
            final String sortOrder) {
        // The area is a square box, not a circle: radius 0.5 around (42, -71) covers latitude 41.5
        // to 42.5 and longitude -71.5 to -70.5. A degree of longitude covers less ground away from
        // the equator.
        final String near = String.format(Locale.US, "%s BETWEEN ? AND ? AND %s BETWEEN ? AND ?",
                "latitude", "longitude");
        // The four values follow the order of the placeholders in near: latitude low and high,
        // then longitude low and high.
        final String[] nearArgs = { Double.toString(latitude - radius),
                Double.toString(latitude + radius), Double.toString(longitude - radius),
                Double.toString(longitude + radius) };
        // The caller's selection comes before the box, and its arguments before the box's, so each
        // placeholder stays paired with its value.
        return resolver.query(uri, projection, UpsertUtil.combineSelections(selection, near),
                UpsertUtil.appendSelectionArgs(selectionArgs, nearArgs), sortOrder);
    }
}
