/*
 * Constant IDs for plural string resources, referenced by field name from other code.
 */
package com.yourcompany.android.app;

public final class PluralResources {
    /**
     * Declaration order differs from value order (mile is lowest), so look these up by name, never
     * by position.
     */
    public static final int levelup_loyalty_progress_bar_view_savings_and_visits_format = 2131623938;
    public static final int levelup_mile = 2131623936;
    public static final int levelup_place = 2131623937;
}
