/*
 * Receives marker drag transactions and passes the marker, rebuilt from the incoming binder by
 * MarkerDelegateStub.asInterface, to onMarkerDragStart for code 1, onMarkerDrag for code 2 and
 * onMarkerDragEnd for code 3. The descriptor query returns the listener descriptor, and other
 * codes fall to Binder's default.
 */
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

    public boolean onTransact( int code, Parcel data, Parcel reply, int flags )
        throws RemoteException
    {
        switch ( code )
        {
        default:
            return super.onTransact( code, data, reply, flags );

        case INTERFACE_TRANSACTION:
            reply.writeString( "com.google.android.gms.maps.internal.IOnMarkerDragListener" );
            return true;

        case 1:
            data.enforceInterface( "com.google.android.gms.maps.internal.IOnMarkerDragListener" );
            onMarkerDragStart( MarkerDelegateStub.asInterface( data.readStrongBinder() ) );
            reply.writeNoException();
            return true;

        case 2:
            data.enforceInterface( "com.google.android.gms.maps.internal.IOnMarkerDragListener" );
            onMarkerDrag( MarkerDelegateStub.asInterface( data.readStrongBinder() ) );
            reply.writeNoException();
            return true;

        case 3:
            data.enforceInterface( "com.google.android.gms.maps.internal.IOnMarkerDragListener" );
            break;
        }
        // Only case 3 breaks out of the switch, so this handles the drag-end call after its
        // descriptor check.
        onMarkerDragEnd( MarkerDelegateStub.asInterface( data.readStrongBinder() ) );
        reply.writeNoException();
        return true;
    }
}
