/*
 * Holds preference key constants; KEY_TIP is the same string as ColorPreference.KEY, so both read
 * one stored value.
 */
package com.yourcompany.android.app;

/**
 * Preference keys of the payment code settings.
 */
public final class SettingKeys {
    /**
     * Key of the tip preference: the stored dock colour index, one key with
     * {@link ColorPreference#KEY}.
     */
    public static final String KEY_TIP = ColorPreference.KEY;

    private SettingKeys() {
    }
}
