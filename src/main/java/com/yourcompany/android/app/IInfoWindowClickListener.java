/*
 * Binder callback interface that passes a marker as an IMarkerDelegate.
 */
package com.yourcompany.android.app;

import android.os.IInterface;
import android.os.RemoteException;

public interface IInfoWindowClickListener
    extends IInterface
{

    void onInfoWindowClick( IMarkerDelegate marker )
        throws RemoteException;
}
