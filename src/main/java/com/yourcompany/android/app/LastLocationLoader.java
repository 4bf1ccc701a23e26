/*
 * Loads the newest last known location across all enabled location providers. It returns null when
 * none of them has one, and it reloads every time loading starts.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * Loads the most recent last known location of the enabled providers, or null if there is none.
 */
public final class LastLocationLoader extends AsyncLoader {

    /**
     * @param context the application context.
     */
    public LastLocationLoader(final Context context) {
        super(context);
    }

    @Override
    public Object loadInBackground() {
        final LocationManager manager =
                (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // getProviders(true) lists only enabled providers, so a disabled provider's old fix is
        // never considered.
        for (final String provider : manager.getProviders(true)) {
            final Location location = manager.getLastKnownLocation(provider);
            // The fix with the newest getTime wins; on equal times the fix already held is kept.
            if (null != location && (null == last || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        return last;
    }

    @Override
    protected void onStartLoading() {
        // No earlier result is stored, so every start forces a fresh load.
        forceLoad();
    }
}
