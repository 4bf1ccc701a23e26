/*
 * Client side of a tile request: getTile packs the interface token and three ints into a request
 * parcel, sends transaction 1 through the stored binder and unpacks the reply into a Tile, or
 * null.
 */
package com.yourcompany.android.app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

final class TileProviderDelegateProxy
    implements ITileProviderDelegate
{

    private IBinder remoteBinder;

    TileProviderDelegateProxy( IBinder ibinder )
    {
        remoteBinder = ibinder;
    }

    public final IBinder asBinder()
    {
        return remoteBinder;
    }

    public final Tile getTile( int x, int y, int zoom )
        throws RemoteException
    {
        Parcel parcel;
        Parcel parcel1;
        Tile tile;
        parcel = Parcel.obtain();
        parcel1 = Parcel.obtain();
        try
        {
            parcel.writeInterfaceToken( "com.google.android.gms.maps.model.internal.ITileProviderDelegate" );
            parcel.writeInt( x );
            parcel.writeInt( y );
            parcel.writeInt( zoom );
            remoteBinder.transact( 1, parcel, parcel1, 0 );
            // readException rethrows an exception reported by the remote side before any reply
            // data is read.
            parcel1.readException();
            tile = null;
            // The stub writes 1 before a tile and 0 when it has none, so a 0 leaves the result
            // null.
            if ( parcel1.readInt() != 0 )
            {
                TileCreator creator = Tile.CREATOR;
                tile = creator.createFromParcel( parcel1 );
            }
        }
        finally
        {
            // Recycling in finally returns both parcels even when transact or readException
            // throws.
            parcel1.recycle();
            parcel.recycle();
        }
        return tile;
    }
}
