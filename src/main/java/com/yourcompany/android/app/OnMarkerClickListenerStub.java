/*
 * Receives transaction 1 for marker clicks, checks the interface token, calls onMarkerClick and
 * reports its boolean back to the proxy.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class OnMarkerClickListenerStub
extends Binder implements OnMarkerClickListener {

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    boolean handled = true;
    switch(code){
        default:
            // Other codes fall back to Binder's handling.
            handled = super.onTransact(code, data, reply, flags);
            break;
        case 1:
            data.enforceInterface("com.google.android.gms.maps.internal.IOnMarkerClickListener");
            boolean consumed = onMarkerClick(MarkerDelegateStub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            // Written after the no-exception marker, matching the order the proxy reads them:
            // exception first, then the int.
            reply.writeInt(consumed ? 1 : 0);
            break;
        case INTERFACE_TRANSACTION:
            reply.writeString("com.google.android.gms.maps.internal.IOnMarkerClickListener");
            break;
    }
    return handled;
  }
}
