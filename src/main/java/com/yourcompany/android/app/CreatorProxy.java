/*
 * Client side of a binder interface. Each method writes the interface token and its arguments into
 * a fresh parcel, and send transacts it synchronously under a fixed code. For calls that return an
 * object, send reads one binder from the reply and passes it to the matching asInterface.
 */
package com.yourcompany.android.app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Client side of ICreator: writes each call as CreatorStub reads it and reads the reply.
 */
final class CreatorProxy implements ICreator {
    private static final String DESCRIPTOR = "com.google.android.gms.maps.internal.ICreator";
    private final IBinder remote;

    CreatorProxy(final IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    private static Parcel token() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(DESCRIPTOR);
        return data;
    }

    private static IBinder binder(final IObjectWrapper wrapper) {
        // A null wrapper is written as a null binder.
        return wrapper != null ? wrapper.asBinder() : null;
    }

    /**
     * Sends the call and returns the binder of the reply where the call has one.
     */
    private IBinder send(final int code, final Parcel data, final boolean hasResult) throws RemoteException {
        // Takes ownership of data: it is recycled here together with the reply, so callers must
        // not touch it afterwards.
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Rethrows any exception the remote side wrote, before any result is read.
            reply.readException();
            // A call without a result reads nothing after the exception header; a returned binder
            // may be null.
            return hasResult ? reply.readStrongBinder() : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public void setMapContext(final IObjectWrapper wrapper) throws RemoteException {
        final Parcel data = token();
        data.writeStrongBinder(binder(wrapper));
        send(1, data, false);
    }

    @Override
    public IOverlayView newOverlayView(final IObjectWrapper wrapper) throws RemoteException {
        final Parcel data = token();
        data.writeStrongBinder(binder(wrapper));
        return OverlayViewStub.asInterface(send(2, data, true));
    }

    /**
     * Options follow the wrapper behind a presence int, 0 for none.
     */
    @Override
    public IMapView newMapView(final IObjectWrapper wrapper, final GoogleMapOptions options)
            throws RemoteException {
        final Parcel data = token();
        data.writeStrongBinder(binder(wrapper));
        // With options the parcel holds the binder, 1, then the options' own fields; without
        // options it holds just the binder and 0.
        if (options != null) {
            data.writeInt(1);
            options.writeToParcel(data, 0);
        } else {
            data.writeInt(0);
        }
        return MapViewStub.asInterface(send(3, data, true));
    }

    @Override
    public IBitmapDescriptorFactory getBitmapDescriptorFactory() throws RemoteException {
        // Calls without arguments send only the token.
        return BitmapDescriptorFactoryStub.asInterface(send(4, token(), true));
    }

    @Override
    public IProjectionFactory getProjectionFactory() throws RemoteException {
        return ProjectionFactoryStub.asInterface(send(5, token(), true));
    }
}
