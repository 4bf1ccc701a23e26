/*
 * Receiving side of the location callback: onTransact unpacks transaction 1, checks the interface
 * token and calls the subclass's onLocationChanged.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnLocationChangeListenerStub
extends Binder implements OnLocationChangeListener{

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
    boolean handled = true;
    switch (code) {
      default:
        // Other codes go to Binder's default handling.
        handled = super.onTransact(code, data, reply, flags);
        break;
      case 1:
        data.enforceInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
        onLocationChanged(RemoteLocationStub.asInterface(data.readStrongBinder()));
        // Writing no exception lets the proxy's readException return normally.
        reply.writeNoException();
        break;
      case INTERFACE_TRANSACTION:
        reply.writeString("com.google.android.gms.maps.internal.IOnLocationChangeListener");
        break;
    }
    return handled;
  }
}
