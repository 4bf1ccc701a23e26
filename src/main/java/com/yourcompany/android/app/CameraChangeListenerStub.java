/*
 * Binder-side receiver for camera change calls: onTransact answers the interface descriptor query,
 * and for transaction code 1 checks the descriptor, unpacks an optional CameraPosition and hands
 * it to the subclass's onCameraChange. Other codes go to Binder's default handling.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public abstract class CameraChangeListenerStub extends Binder
    implements ICameraChangeListener
{

    public boolean onTransact( int code, Parcel data, Parcel reply, int flags )
        throws RemoteException
    {
        switch ( code )
        {
        default:
            return super.onTransact( code, data, reply, flags );

        case IBinder.INTERFACE_TRANSACTION:
            reply.writeString( "com.google.android.gms.maps.internal.IOnCameraChangeListener" );
            return true;

        case 1:
            break;
        }
        data.enforceInterface( "com.google.android.gms.maps.internal.IOnCameraChangeListener" );
        CameraPosition cameraPosition;
        // A leading int flag says whether a position follows; 0 means the caller sent null, so
        // onCameraChange can receive null.
        if ( data.readInt() != 0 )
        {
            cameraPosition = CameraPosition.CREATOR.createFromParcel( data );
        } else
        {
            cameraPosition = null;
        }
        onCameraChange( cameraPosition );
        reply.writeNoException();
        return true;
    }
}
