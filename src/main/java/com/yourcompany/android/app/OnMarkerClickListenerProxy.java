/*
 * Sends onMarkerClick to a remote listener as Binder transaction 1 and returns whether the remote
 * side reported the click as consumed.
 */
package com.yourcompany.android.app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OnMarkerClickListenerProxy implements OnMarkerClickListener {

  private IBinder remote;

  public OnMarkerClickListenerProxy(IBinder iBinder) {
    remote = iBinder;
  }

  @Override
  public final boolean onMarkerClick(IMarkerDelegate marker) throws RemoteException {
    boolean consumed = true;
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
        data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnMarkerClickListener");
        data.writeStrongBinder(marker != null ? marker.asBinder() : null);
        remote.transact(1, data, reply, 0);
        reply.readException();
        // Reply int 0 means not consumed; any other value, such as the stub's 1, keeps consumed
        // true.
        int i = reply.readInt();
        if (i == 0)
            consumed = false;
    } finally {
        // Both parcels are recycled even when transact or readException throws.
        reply.recycle();
        data.recycle();
    }
    return consumed;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }
}
