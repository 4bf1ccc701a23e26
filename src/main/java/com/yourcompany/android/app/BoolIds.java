package com.yourcompany.android.app;

/**
 * Boolean resource ids; their values come from the generated R.
 */
public final class BoolIds {
    public static final int levelup_is_login_with_facebook_enabled = R.bool.levelup_is_login_with_facebook_enabled;
}
