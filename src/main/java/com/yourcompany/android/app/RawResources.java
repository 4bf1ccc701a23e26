/*
 * Integer identifiers for three raw resources, held as compile-time constants.
 */
package com.yourcompany.android.app;

public final class RawResources {
    public static final int attributions = 2131034112;
    public static final int beep = 2131034113;
    public static final int levelup_cache_preseed = 2131034114;
}
