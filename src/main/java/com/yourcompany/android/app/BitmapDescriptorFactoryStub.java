/*
 * Binder base for a local IBitmapDescriptorFactory, plus a converter from an IBinder back to that
 * interface.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local side of IBitmapDescriptorFactory; asInterface turns a binder back into one.
 */
public abstract class BitmapDescriptorFactoryStub extends Binder implements IBitmapDescriptorFactory {
    /**
     * Must equal the interface token used on the other side of any transaction with this
     * interface.
     */
    static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IBitmapDescriptorFactory";

    public BitmapDescriptorFactoryStub() {
        // Attaching under DESCRIPTOR lets queryLocalInterface in this process return this object
        // directly.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Null stays null and a local one is returned as is; any other binder is only carried.
     */
    public static IBitmapDescriptorFactory asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // The anonymous fallback implements only asBinder, which returns the binder it was given,
        // so no call is sent over it.
        return local instanceof IBitmapDescriptorFactory ? (IBitmapDescriptorFactory) local : new IBitmapDescriptorFactory() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
