// Stand-in for Play services' availability check (GooglePlayServicesUtil). 0 = available; a test
// sets status to another value to make Play services unavailable.
package com.yourcompany.android.app;

import android.content.Context;

public final class PlayServicesHelper {
    public static int status = 0;

    private PlayServicesHelper() {
    }

    public static int isGooglePlayServicesAvailable(final Context context) {
        // This stub ignores the context and returns the field a test sets, where Play services
        // inspects the device.
        return status;
    }

    public static String getOpenSourceLicenseInfo(final Context context) {
        return null;
    }
}
