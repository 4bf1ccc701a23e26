package com.yourcompany.android.app;

/**
 * Holds a string array; the byte argument only selects this constructor.
 */
public class ArrayTagHolder {
    final String[] array;

    ArrayTagHolder(final String[] array, final byte ignored) {
        this.array = array;
    }
}
