/*
 * Handles the two action buttons of the location details screen. The first button opens the
 * location on a map. The second opens driving directions to the location's coordinates. Both start
 * an ACTION_VIEW intent from the fragment.
 */
package com.yourcompany.android.app;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.meldelia.levelup.core.model.Location;

import java.util.Locale;

final class LocationActionClickListener implements View.OnClickListener {
    final LocationDetailsFragment fragment;
    final Location location;
    
    LocationActionClickListener(LocationDetailsFragment pFragment, Location pLocation) {
        this.fragment = pFragment;
        this.location = pLocation;
    }
    
    @Override
    public final void onClick(final View v) {
        switch (v.getId()) {
            // The map URI carries latitude, longitude and street address, so the viewer can label
            // the marker.
            case android.R.id.button1: {
                Intent intent;
                intent = new Intent(
                        Intent.ACTION_VIEW,
                        MapUris.buildLocationUri(
                                location.getLatitude(),
                                location.getLongitude(),
                                location.getStreetAddress()
                        )
                );
                fragment.startActivity(intent);
                break;
            }
            case android.R.id.button2: {
                final double latitude = location.getLatitude();
                final double longitude = location.getLongitude();
                
                // Locale.US keeps a dot as the decimal separator whatever the device locale, and
                // %f prints six decimals. For example, 42.35 and -71.06 become
                // 42.350000,-71.060000 rather than 42,350000,-71,060000, which would break the
                // coordinate pair.
                final String uri = String.format(
                        Locale.US,
                        "http://maps.google.com/maps?daddr=%f,%f",
                        latitude,
                        longitude
                );
                
                final Intent intent = new Intent(
                        android.content.Intent.ACTION_VIEW,
                        Uri.parse(uri)
                );
                fragment.startActivity(intent);
                break;
            }
        }
    }
}
