/*
 * A LocationDetailsActivity that adds no behaviour and differs only in how it is started: start
 * builds an intent from a string resource id and puts the location's id in it as an extra.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.content.Intent;

import com.meldelia.levelup.core.model.Location;
import com.yourcompany.android.app.IntentFactory;
import com.yourcompany.android.app.StringResourceIds;

/**
 * The full details of a location, opened from the places list and the map: the same details as
 * {@link LocationDetailsActivity}.
 */
public final class LocationFullDetailsActivity extends LocationDetailsActivity {

    /**
     * Starts the activity for a location.
     *
     * @param context the context starting the activity.
     * @param location the location to display.
     */
    public static void start(final Context context, final Location location) {
        final Intent intent = IntentFactory.createIntent(context,
                StringResourceIds.levelup_activity_location_full_details);
        // Only the id goes into the intent, not the location object; the key is inherited from
        // LocationDetailsActivity.
        intent.putExtra(EXTRA_LONG_WEB_SERVICE_LOCATION_ID, location.getId());
        context.startActivity(intent);
    }
}
