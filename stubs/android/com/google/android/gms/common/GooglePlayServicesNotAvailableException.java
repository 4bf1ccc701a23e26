// Stand-in for Play services' exception thrown when the services can't be used on this device.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public GooglePlayServicesNotAvailableException(final int errorCode) {
        // Keeps the code only in the message; Play services' class also exposes it as errorCode.
        super("Play services status " + errorCode);
    }
}
