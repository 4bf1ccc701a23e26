/*
 * Re-exports three integer resource ids from R.integer. These are resource ids, so callers read
 * the configured number through getResources().getInteger(id).
 */
package com.yourcompany.android.app;

/**
 * Integer resource ids; their values come from the generated R.
 */
public final class IntegerIds {
    public static final int levelup_assimilation_campaign_id = R.integer.levelup_assimilation_campaign_id;
    public static final int levelup_locations_list_merchant_id = R.integer.levelup_locations_list_merchant_id;
    public static final int levelup_security_timeout_millis = R.integer.levelup_security_timeout_millis;
}
