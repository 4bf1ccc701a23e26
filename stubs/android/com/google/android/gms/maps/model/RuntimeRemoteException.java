// Stand-in for Play services' unchecked wrapper of a failed remote map call.
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(final RemoteException e) {
        super(e);
    }
}
