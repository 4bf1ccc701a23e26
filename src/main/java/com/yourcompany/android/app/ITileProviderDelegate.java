/*
 * Binder interface for fetching one Tile; TileProviderDelegateProxy sends its three ints in order
 * as x, y and zoom.
 */
package com.yourcompany.android.app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.Tile;

public interface ITileProviderDelegate
    extends IInterface
{

    Tile getTile( int i, int j, int k )
        throws RemoteException;
}
