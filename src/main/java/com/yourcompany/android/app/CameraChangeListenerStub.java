package com.yourcompany.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraChangeListenerStub extends Binder
    implements ICameraChangeListener
{

    /**
     * Answers a descriptor query with the interface name; other unknown codes fall to Binder.
     */
    public boolean onTransact( int i, Parcel parcel, Parcel parcel1, int j )
        throws RemoteException
    {
        switch ( i )
        {
        default:
            return super.onTransact( i, parcel, parcel1, j );

        case IBinder.INTERFACE_TRANSACTION:
            parcel1.writeString( "com.google.android.gms.maps.internal.IOnCameraChangeListener" );
            return true;

        case 1:
            break;
        }
        parcel.enforceInterface( "com.google.android.gms.maps.internal.IOnCameraChangeListener" );
        CameraPosition camerapositon;
        // A leading 0 int stands for a null CameraPosition, which is passed on as null.
        if ( parcel.readInt() != 0 )
        {
            CameraPositionCreator creator = CameraPosition.CREATOR;
            camerapositon = creator.createFromParcel( parcel );
        } else
        {
            camerapositon = null;
        }
        // The reply gets no exception marker until onCameraChange returns normally.
        onCameraChange( camerapositon );
        parcel1.writeNoException();
        return true;
    }
}
