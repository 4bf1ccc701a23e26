/*
 * Pairs an IOverlayView with a binder under one descriptor string. A subclass instance registers
 * itself in its constructor, so asInterface given that same binder in-process gets the object
 * back. From another process it gets a wrapper that only reports the binder.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Local side of IOverlayView; asInterface turns a binder back into one.
 */
public abstract class OverlayViewStub extends Binder implements IOverlayView {
    static final String DESCRIPTOR = "com.google.android.gms.maps.internal.IOverlayView";

    public OverlayViewStub() {
        // Without this, queryLocalInterface finds nothing for this object and asInterface would
        // always wrap it.
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Null stays null and a local one is returned as is; any other binder is only carried.
     */
    public static IOverlayView asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof IOverlayView ? (IOverlayView) local : new IOverlayView() {
            @Override
            public IBinder asBinder() {
                return binder;
            }
        };
    }
}
