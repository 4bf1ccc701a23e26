/*
 * Displays one location's details from a web service location id. start() builds the intent with
 * the id. onCreate rejects intents without the id and places a LocationDetailsFragmentImpl in the
 * content container.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.IntentFactory;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.LocationDetailsFragmentImpl;
import com.yourcompany.android.app.StringResourceIds;

public class LocationDetailsActivity extends DrawerNavigationActivity {

    /**
     * The web service location ID passed into the activity.
     */
    public static final String EXTRA_LONG_WEB_SERVICE_LOCATION_ID =
            LocationDetailsActivity.class.getName() + ".arg.LONG_WEB_SERVICE_LOCATION_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.levelup_activity_location_details);
        setTitle(StringResourceIds.levelup_title_location_details);
        // Missing the extra is a hard error and throws IllegalArgumentException, so the activity
        // never runs without an id.
        if (!getIntent().hasExtra(EXTRA_LONG_WEB_SERVICE_LOCATION_ID)) {
            throw new IllegalArgumentException("location_id cannot be null");
        }
        // Only on first creation; a restored activity keeps its existing fragment.
        if (savedInstanceState == null) {

            // Presence was already checked, so the -1 default applies only when the stored value
            // is not a long.
            LocationDetailsFragmentImpl fragment = LocationDetailsFragmentImpl.newInstance(
                    getIntent().getLongExtra(EXTRA_LONG_WEB_SERVICE_LOCATION_ID, -1));

            // replace clears any fragment already in the content container before inserting this
            // one.
            getSupportFragmentManager().beginTransaction()
                    .replace(IdIds.levelup_activity_content, fragment,
                            fragment.getClass().getName())
                    .commit();
        }
    }

    @Override
    protected final String getScreenName() {
        return "Location Details";
    }

    /**
     * Starts the activity with the long web service location ID.
     * 
     * @param context the context to use with starting the activity.
     * @param locationId long web service ID of the location to display.
     */
    public static void start(final Context context, final long locationId) {
        // IntentFactory resolves the target from a string resource rather than from this class.
        Intent intent = IntentFactory.createIntent(context,
                StringResourceIds.levelup_activity_location_details);
        // Stored as a long under the same key that onCreate checks and reads.
        intent.putExtra(LocationDetailsActivity.EXTRA_LONG_WEB_SERVICE_LOCATION_ID,
                locationId);
        context.startActivity(intent);
    }
}
