/*
 * Links an IProjectionFactory to a binder under a fixed descriptor. Subclass objects attach
 * themselves at construction, so asInterface on their own binder in the same process returns them
 * unchanged. A binder from elsewhere gets a thin wrapper whose asBinder is its only method.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local side of IProjectionFactory; asInterface turns a binder back into one.
 */
public abstract class ProjectionFactoryStub extends Binder implements IProjectionFactory {
    static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IProjectionFactory";

    public ProjectionFactoryStub() {
        // Registers this object so that queryLocalInterface with DESCRIPTOR finds it.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Null stays null and a local one is returned as is; any other binder is only carried.
     */
    public static IProjectionFactory asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IProjectionFactory ? (IProjectionFactory) local : new IProjectionFactory() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
