/*
 * A final byte-array type that passes its bytes straight to ByteArrayBase.
 */
package com.yourcompany.android.app;

public final class BytePayload extends ByteArrayBase {
    /**
     * Package-private, so only this package can create instances.
     */
    BytePayload(byte[] bytes) { super(bytes); }
}
