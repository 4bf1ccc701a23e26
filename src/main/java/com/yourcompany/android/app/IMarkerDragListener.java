/*
 * Binder interface with three marker drag callbacks; MarkerDragListenerStub maps transaction codes
 * 1, 2 and 3 to start, drag and end.
 */
package com.yourcompany.android.app;

import android.os.IInterface;
import android.os.RemoteException;

public interface IMarkerDragListener
    extends IInterface
{

    void onMarkerDragStart( IMarkerDelegate marker )
        throws RemoteException;

    void onMarkerDrag( IMarkerDelegate marker )
        throws RemoteException;

    void onMarkerDragEnd( IMarkerDelegate marker )
        throws RemoteException;
}
