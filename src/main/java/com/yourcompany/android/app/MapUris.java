/*
 * Formats a latitude, a longitude and a label as a geo URI that map applications can open.
 */
package com.yourcompany.android.app;

import android.net.Uri;

import java.util.Locale;

/**
 * URIs that open a position in a maps application.
 */
public final class MapUris {
    private MapUris() {
    }

    /**
     * @return a geo URI of the position, labelled.
     */
    public static Uri buildLocationUri(final double latitude, final double longitude,
            final String label) {
        // Locale.US keeps the decimal separator a dot. For 1.5, -2.25 and label "A B", the result
        // is geo:1.500000,-2.250000?q=1.500000,-2.250000(A%20B). A null label gives empty
        // parentheses.
        return Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)", latitude, longitude,
                latitude, longitude, Uri.encode(null == label ? "" : label)));
    }
}
