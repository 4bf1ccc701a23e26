/*
 * Holds, under KEY_NEXT_PAGE_URI, the URI of the next page of locations. The key is the class name
 * plus a suffix, and ApiConfigurationProvider does the storing.
 */
package com.yourcompany.android.app;

import android.content.Context;

/**
 * Stores the URI of the next page of locations to load.
 */
public final class LocationDbHelper extends ApiConfigurationProvider {

    /**
     * Key of the next page of locations.
     */
    public static final String KEY_NEXT_PAGE_URI = LocationDbHelper.class.getName()
            + ".NEXT_PAGE_URI";

    public LocationDbHelper(final Context context) {
        super(context);
    }
}
