/*
 * Integer identifiers for two component resources, held as compile-time constants.
 */
package com.yourcompany.android.app;

public final class ComponentResources {
    public static final int levelup_all_locations_list_activity = 2131689472;
    public static final int levelup_fragment_login_with_levelup = 2131689473;
}
