/*
 * Makes IObjectWrapper usable over Binder. A subclass is its own binder, and asInterface recovers
 * the interface from any IBinder.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local side of IObjectWrapper; asInterface turns a binder back into one.
 */
public abstract class ObjectWrapperStub extends Binder implements IObjectWrapper {
    static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IObjectWrapper";

    public ObjectWrapperStub() {
        // Without this registration, queryLocalInterface finds nothing, and even local objects
        // would come back as wrappers.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Null stays null and a local one is returned as is; any other binder is only carried.
     */
    public static IObjectWrapper asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // The returned wrapper implements only asBinder, which hands back the original binder.
        return local instanceof IObjectWrapper ? (IObjectWrapper) local : new IObjectWrapper() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
