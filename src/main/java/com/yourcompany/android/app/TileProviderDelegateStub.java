/*
 * Server side of ITileProviderDelegate. asInterface returns the local object when the binder
 * belongs to this process and otherwise wraps it in TileProviderDelegateProxy. onTransact handles
 * code 1 by reading three ints, calling the subclass's getTile and writing the result back in the
 * layout the proxy reads.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public abstract class TileProviderDelegateStub extends Binder
    implements ITileProviderDelegate
{

    public TileProviderDelegateStub()
    {
        // The descriptor attached here is the one asInterface looks up, so a local caller gets
        // this object rather than a proxy.
        attachInterface( this, "com.google.android.gms.maps.model.internal.ITileProviderDelegate" );
    }

    public static ITileProviderDelegate asInterface( IBinder ibinder )
    {
        if ( ibinder == null )
        {
            return null;
        }
        IInterface iinterface = ibinder.queryLocalInterface( "com.google.android.gms.maps.model.internal.ITileProviderDelegate" );
        if ( iinterface != null && ( iinterface instanceof ITileProviderDelegate ) )
        {
            return (ITileProviderDelegate)iinterface;
        } else
        {
            return new TileProviderDelegateProxy( ibinder );
        }
    }

    public boolean onTransact( int i, Parcel parcel, Parcel parcel1, int j )
        throws RemoteException
    {
        switch ( i )
        {
        default:
            return super.onTransact( i, parcel, parcel1, j );

        case IBinder.INTERFACE_TRANSACTION:
            parcel1.writeString( "com.google.android.gms.maps.model.internal.ITileProviderDelegate" );
            return true;

        case 1:
            break;
        }
        parcel.enforceInterface( "com.google.android.gms.maps.model.internal.ITileProviderDelegate" );
        // Java evaluates arguments left to right, so x, y and zoom are read in the order the proxy
        // wrote them.
        Tile tile = getTile( parcel.readInt(), parcel.readInt(), parcel.readInt() );
        parcel1.writeNoException();
        // A presence flag precedes the tile: 1 followed by the tile's own parcel form, or 0 for
        // null; the proxy reads the same flag before deciding to parse.
        if ( tile != null )
        {
            parcel1.writeInt( 1 );
            tile.writeToParcel( parcel1, 1 );
        } else
        {
            parcel1.writeInt( 0 );
        }
        return true;
    }
}
