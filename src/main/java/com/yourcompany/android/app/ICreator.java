/*
 * Binder interface whose five calls CreatorStub dispatches by transaction codes 1 to 5; the
 * factory and view methods return binder interfaces that the stub sends back as binders, possibly
 * null.
 */
package com.yourcompany.android.app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public interface ICreator
    extends IInterface
{

    IBitmapDescriptorFactory getBitmapDescriptorFactory()
        throws RemoteException;

    IProjectionFactory getProjectionFactory()
        throws RemoteException;

    IOverlayView newOverlayView( IObjectWrapper wrapper )
        throws RemoteException;

    IMapView newMapView( IObjectWrapper wrapper, GoogleMapOptions googlemapoptions )
        throws RemoteException;

    void setMapContext( IObjectWrapper wrapper )
        throws RemoteException;
}
