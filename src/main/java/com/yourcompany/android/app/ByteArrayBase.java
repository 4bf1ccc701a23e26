package com.yourcompany.android.app;

/**
 * Holds a byte array.
 */
public class ByteArrayBase {
    final byte[] bytes;

    ByteArrayBase(final byte[] bytes) {
        this.bytes = bytes;
    }
}
