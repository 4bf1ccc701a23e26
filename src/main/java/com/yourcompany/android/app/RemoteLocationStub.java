/*
 * Binds a RemoteLocation to a binder by descriptor. Instances register themselves on construction,
 * so asInterface in the same process returns the original object. Other binders come back wrapped,
 * exposing only the binder.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local side of RemoteLocation; asInterface turns a binder back into one.
 */
public abstract class RemoteLocationStub extends Binder implements RemoteLocation {
    static final String DESCRIPTOR = "com.google.android.gms.maps.internal.RemoteLocation";

    public RemoteLocationStub() {
        // Needed for queryLocalInterface to return this object instead of null.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Null stays null and a local one is returned as is; any other binder is only carried.
     */
    public static RemoteLocation asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof RemoteLocation ? (RemoteLocation) local : new RemoteLocation() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
