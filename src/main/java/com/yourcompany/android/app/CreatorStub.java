/*
 * Binder stub for ICreator calls. asInterface turns a raw IBinder into an ICreator, preferring the
 * local object and falling back to a CreatorProxy for a remote one. onTransact dispatches codes 1
 * to 5 to setMapContext, newOverlayView, newMapView, getBitmapDescriptorFactory and
 * getProjectionFactory. It reads arguments from the request parcel and writes any returned
 * interface back as a binder, while subclasses implement the ICreator methods themselves.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

public abstract class CreatorStub extends Binder
    implements ICreator
{

    public CreatorStub()
    {
        // Registering the descriptor here is what lets queryLocalInterface in asInterface find
        // this object in the same process, so local callers skip the proxy.
        attachInterface( this, "com.google.android.gms.maps.internal.ICreator" );
    }

    public static ICreator asInterface( IBinder ibinder )
    {
        if ( ibinder == null )
        {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface( "com.google.android.gms.maps.internal.ICreator" );
        // A binder from another process has no local interface, so it is wrapped in a proxy that
        // sends transactions instead of calling directly.
        if ( iinterface != null && ( iinterface instanceof ICreator ) )
        {
            return (ICreator)iinterface;
        } else
        {
            return new CreatorProxy( ibinder );
        }
    }

    public boolean onTransact( int code, Parcel parcel, Parcel parcel1, int flags )
        throws RemoteException
    {
        switch ( code )
        {
        default:
            return super.onTransact( code, parcel, parcel1, flags );

        case IBinder.INTERFACE_TRANSACTION:
            parcel1.writeString( "com.google.android.gms.maps.internal.ICreator" );
            return true;

        case 1:
            parcel.enforceInterface( "com.google.android.gms.maps.internal.ICreator" );
            // Each case enforces the descriptor before reading, so a request written for a
            // different interface fails instead of being misread.
            setMapContext( ObjectWrapperStub.asInterface( parcel.readStrongBinder() ) );
            parcel1.writeNoException();
            return true;

        case 2:
        {
            parcel.enforceInterface( "com.google.android.gms.maps.internal.ICreator" );
            IOverlayView overlayview = newOverlayView( ObjectWrapperStub.asInterface( parcel.readStrongBinder() ) );
            parcel1.writeNoException();
            // The status precedes the result in the reply, so the exception status is read before
            // the binder; a null interface is sent as a null binder.
            parcel1.writeStrongBinder( overlayview != null ? overlayview.asBinder() : null );
            return true;
        }

        case 3:
        {
            parcel.enforceInterface( "com.google.android.gms.maps.internal.ICreator" );
            IObjectWrapper wrapper = ObjectWrapperStub.asInterface( parcel.readStrongBinder() );
            GoogleMapOptions options;
            // Same presence flag as elsewhere: 0 means no options were sent, so newMapView
            // receives null.
            if ( parcel.readInt() != 0 )
            {
                options = GoogleMapOptions.CREATOR.createFromParcel( parcel );
            } else
            {
                options = null;
            }
            IMapView mapview = newMapView( wrapper, options );
            parcel1.writeNoException();
            parcel1.writeStrongBinder( mapview != null ? mapview.asBinder() : null );
            return true;
        }

        case 4:
        {
            parcel.enforceInterface( "com.google.android.gms.maps.internal.ICreator" );
            IBitmapDescriptorFactory factory = getBitmapDescriptorFactory();
            parcel1.writeNoException();
            parcel1.writeStrongBinder( factory != null ? factory.asBinder() : null );
            return true;
        }

        case 5:
        {
            parcel.enforceInterface( "com.google.android.gms.maps.internal.ICreator" );
            IProjectionFactory projectionfactory = getProjectionFactory();
            parcel1.writeNoException();
            parcel1.writeStrongBinder( projectionfactory != null ? projectionfactory.asBinder() : null );
            return true;
        }
        }
    }
}
