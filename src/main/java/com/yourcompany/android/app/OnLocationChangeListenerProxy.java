/*
 * Sends onLocationChanged across Binder as transaction 1, passing the location as its binder, for
 * the matching stub to unpack.
 */
package com.yourcompany.android.app;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * On location change proxy
 */
public final class OnLocationChangeListenerProxy implements OnLocationChangeListener{
  private IBinder remote;

  public OnLocationChangeListenerProxy(IBinder iBinder){
    remote = iBinder;
  }

  @Override
  public final void onLocationChanged(RemoteLocation location) throws RemoteException {
    Parcel data = Parcel.obtain();
    Parcel reply = Parcel.obtain();
    try {
      // The token must equal the string the stub enforces, or the call is rejected there.
      data.writeInterfaceToken("com.google.android.gms.maps.internal.IOnLocationChangeListener");
      data.writeStrongBinder(location != null ? location.asBinder() : null);
      remote.transact(1, data, reply, 0);
      // Rethrows an exception the remote side wrote into the reply.
      reply.readException();
    } finally {
      reply.recycle();
      data.recycle();
    }
  }

  @Override
  public final IBinder asBinder(){
    return remote;
  }
}
