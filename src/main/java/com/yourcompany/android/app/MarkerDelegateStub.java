/*
 * Ties IMarkerDelegate to a Binder. Subclasses implement the interface, and asInterface maps an
 * IBinder back to an IMarkerDelegate, returning an object from the same process directly.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local side of IMarkerDelegate; asInterface turns a binder back into one.
 */
public abstract class MarkerDelegateStub extends Binder implements IMarkerDelegate {
    static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    public MarkerDelegateStub() {
        // attachInterface stores this object and DESCRIPTOR in the Binder, so queryLocalInterface
        // with the same descriptor string returns this instance.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Null stays null and a local one is returned as is; any other binder is only carried.
     */
    public static IMarkerDelegate asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // The descriptor must match the one attached in the constructor exactly; otherwise a local
        // stub is wrapped instead of returned.
        final IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IMarkerDelegate ? (IMarkerDelegate) local : new IMarkerDelegate() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
