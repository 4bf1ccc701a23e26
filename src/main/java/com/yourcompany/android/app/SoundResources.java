/*
 * Holds one resource ID as a constant that is assigned in a static initializer.
 */
package com.yourcompany.android.app;

public final class SoundResources {
    public static final int beep;

    static {
        beep = 2131034113;
    }
}
