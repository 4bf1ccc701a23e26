package com.yourcompany.android.app;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class MarkerDragListenerStub extends Binder
    implements IMarkerDragListener
{

    public MarkerDragListenerStub()
    {
    }

    /**
     * Codes 1, 2 and 3 map to drag start, drag and drag end; each carries one strong binder.
     */
    public boolean onTransact( int i, Parcel parcel, Parcel parcel1, int j )
        throws RemoteException
    {
        switch ( i )
        {
        default:
            return super.onTransact( i, parcel, parcel1, j );

        // Answers a descriptor query with the interface name.
        case INTERFACE_TRANSACTION:
            parcel1.writeString( "com.google.android.gms.maps.internal.IOnMarkerDragListener" );
            return true;

        case 1:
            parcel.enforceInterface( "com.google.android.gms.maps.internal.IOnMarkerDragListener" );
            onMarkerDragStart( MarkerDelegateStub.asInterface( parcel.readStrongBinder() ) );
            parcel1.writeNoException();
            return true;

        case 2:
            parcel.enforceInterface( "com.google.android.gms.maps.internal.IOnMarkerDragListener" );
            onMarkerDrag( MarkerDelegateStub.asInterface( parcel.readStrongBinder() ) );
            parcel1.writeNoException();
            return true;

        case 3:
            parcel.enforceInterface( "com.google.android.gms.maps.internal.IOnMarkerDragListener" );
            break;
        }
        // Only code 3 reaches here, after its interface check.
        onMarkerDragEnd( MarkerDelegateStub.asInterface( parcel.readStrongBinder() ) );
        parcel1.writeNoException();
        return true;
    }
}
