/*
 * Receives info window click transactions: code 1 checks the descriptor, turns the incoming binder
 * into an IMarkerDelegate through MarkerDelegateStub.asInterface and calls onInfoWindowClick,
 * which subclasses implement.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InfoWindowClickListenerStub extends Binder
    implements IInfoWindowClickListener
{

    public InfoWindowClickListenerStub()
    {
        // Attaching the descriptor lets a same-process caller find this object directly through
        // queryLocalInterface.
        attachInterface( this, "com.google.android.gms.maps.internal.IOnInfoWindowClickListener" );
    }

    public IBinder asBinder()
    {
        return this;
    }

    public boolean onTransact( int i, Parcel parcel, Parcel parcel1, int j )
        throws RemoteException
    {
        switch ( i )
        {
        default:
            return super.onTransact( i, parcel, parcel1, j );

        case IBinder.INTERFACE_TRANSACTION:
            parcel1.writeString( "com.google.android.gms.maps.internal.IOnInfoWindowClickListener" );
            return true;

        case 1:
            parcel.enforceInterface( "com.google.android.gms.maps.internal.IOnInfoWindowClickListener" );
            break;
        }
        // Reached only from case 1, since every other code returns inside the switch.
        onInfoWindowClick( MarkerDelegateStub.asInterface( parcel.readStrongBinder() ) );
        parcel1.writeNoException();
        return true;
    }
}
