/*
 * Binder interface for camera change callbacks; CameraChangeListenerStub implements its receiving
 * side for transaction code 1.
 */
package com.yourcompany.android.app;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

public interface ICameraChangeListener
    extends IInterface
{

    void onCameraChange( CameraPosition cameraposition )
        throws RemoteException;
}
