/*
 * A plain holder whose package-visible field keeps the array it was given.
 */
package com.yourcompany.android.app;

/**
 * Holds a string array.
 */
public class ArrayTagHolder {
    final String[] array;

    ArrayTagHolder(final String[] array) {
        this.array = array;
    }
}
