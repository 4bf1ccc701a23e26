/*
 * Binds IMapView to Android's Binder, so a local implementation can be found again from its
 * IBinder by its descriptor.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local side of IMapView; asInterface turns a binder back into one.
 */
public abstract class MapViewStub extends Binder implements IMapView {
    static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IMapView";

    public MapViewStub() {
        // Registering this object under DESCRIPTOR is what lets queryLocalInterface in asInterface
        // return it unwrapped when the caller and the implementation share a process.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Null stays null and a local one is returned as is; any other binder is only carried.
     */
    public static IMapView asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // A binder without a matching local interface is wrapped in an object whose asBinder
        // returns that binder.
        return local instanceof IMapView ? (IMapView) local : new IMapView() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
