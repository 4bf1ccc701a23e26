package com.yourcompany.android.app;

/**
 * Preference keys of the payment code settings.
 */
public final class SettingKeys {
    /**
     * Key of the tip preference.
     */
    public static final String KEY_TIP = "tip";

    private SettingKeys() {
    }
}
