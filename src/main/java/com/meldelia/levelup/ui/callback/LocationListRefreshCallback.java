/*
 * Stores one page of a location list. Each element of the JSON array becomes a Location, is
 * converted to content values and handed to UpsertUtil keyed on id. Nothing is deleted, so rows
 * from earlier pages are kept. parseResponse returns null, and onSuccess leaves the screen to its
 * loader; the class adds no parcel state beyond the base.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.LocationContract;
import com.yourcompany.android.app.UpsertUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashSet;
import java.util.Set;

import static com.yourcompany.android.app.ClaimParser.optString;

/**
 * Stores one page of locations.
 */
public final class LocationListRefreshCallback extends AbstractSubmitRequestCallback {

    public static final Parcelable.Creator<LocationListRefreshCallback> CREATOR =
            createCreator(LocationListRefreshCallback.class);

    public LocationListRefreshCallback() {
    }

    public LocationListRefreshCallback(final Parcel in) {
        super(in);
    }

    @Override
    protected Parcelable parseResponse(final Context context, final LevelUpResponse response)
            throws JSONException {
        final JSONArray locations = new JSONArray(response.getData());
        for (int i = 0; i < locations.length(); i++) {
            // A bad element stops the loop with the elements before it already stored.
            UpsertUtil.upsert(context, LocationContract.getContentUri(context),
                    LocationContract.toContentValues(parseLocation(locations.getJSONObject(i))),
                    "id");
        }
        return null;
    }

    private static Location parseLocation(final JSONObject json) throws JSONException {
        final Set<Integer> categoryIds = new HashSet<Integer>();
        // categories is optional: a missing key gives null, which the loop condition checks, and
        // the result is an empty set. The Set drops repeated ids, so [3, 3, 7] gives {3, 7}, and a
        // non-integer entry throws JSONException.
        final JSONArray categories = json.optJSONArray("categories");
        for (int i = 0; null != categories && i < categories.length(); i++) {
            categoryIds.add(categories.getInt(i));
        }
        // id, latitude and longitude are required and throw JSONException when they are absent or
        // not numeric. shown defaults to true and merchant_id defaults to 0.
        return new Location(json.getLong("id"), categoryIds, optString(json, "description_html"),
                optString(json, "extended_address"), optString(json, "facebook_url"),
                optString(json, "hours"), json.getDouble("latitude"),
                json.getDouble("longitude"), optString(json, "locality"),
                optString(json, "menu_url"), json.optLong("merchant_id"),
                optString(json, "merchant_name"), optString(json, "name"),
                optString(json, "newsletter_url"), optString(json, "opentable_url"),
                optString(json, "phone"), optString(json, "postal_code"),
                optString(json, "region"), json.optBoolean("shown", true),
                optString(json, "street_address"), optString(json, "twitter_url"),
                optString(json, "yelp_url"));
    }

    @Override
    protected void onSuccess(final ActivityContext activity, final Parcelable result,
            final boolean cachedDataAvailable) {
        // The stored locations reach the screen through its loader.
    }
}
