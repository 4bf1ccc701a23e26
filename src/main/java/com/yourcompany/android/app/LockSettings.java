/*
 * Holds the preference key under which the app lock's PIN is stored; the private constructor
 * prevents instances.
 */
package com.yourcompany.android.app;

/**
 * Preference keys of the app lock.
 */
public final class LockSettings {
    /**
     * Key of the PIN preference.
     */
    public static final String PIN_KEY = "lock_pin";

    private LockSettings() {
    }
}
