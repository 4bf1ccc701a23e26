/*
 * Sends each callback as a synchronous binder call with no arguments; the calls differ only by
 * their transaction code.
 */
package com.yourcompany.android.app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of CancelableCallback: code 1 finishes, code 2 cancels, as CancelableCallbackStub reads them.
 */
final class CancelableCallbackProxy implements CancelableCallback {
    private final IBinder remote;

    CancelableCallbackProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private void call(final int code) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            // Written first so the receiving side can check the interface token before reading the
            // call.
            data.writeInterfaceToken("com.google.android.gms.maps.internal.ICancelableCallback");
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            // Both parcels go back to the pool even when transact throws.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void onFinish() throws RemoteException {
        call(1);
    }

    @Override
    public void onCancel() throws RemoteException {
        call(2);
    }
}
