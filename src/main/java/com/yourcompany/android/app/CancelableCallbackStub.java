/*
 * Receives binder transactions and turns them into onFinish or onCancel calls on a concrete
 * subclass. asInterface does the reverse on the caller side: it turns an IBinder back into the
 * interface, returning the local object within the same process and a CancelableCallbackProxy
 * otherwise. Both directions depend on the same descriptor string, so it must stay identical in
 * all four places it appears.
 */
package com.yourcompany.android.app;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CancelableCallbackStub extends Binder
  implements CancelableCallback
{
  public CancelableCallbackStub()
  {
    // Registers this object under the descriptor so that a queryLocalInterface call in the same
    // process finds it directly instead of needing a proxy.
    attachInterface(this, "com.google.android.gms.maps.internal.ICancelableCallback");
  }

  public static CancelableCallback asInterface(IBinder binder)
  {
    if (binder == null)
      return null;
    IInterface localIInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.ICancelableCallback");
    if ((localIInterface != null) && ((localIInterface instanceof CancelableCallback)))
      return (CancelableCallback)localIInterface;
    return new CancelableCallbackProxy(binder);
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    boolean result=true;
    switch (code)
    {
      default:
        result = super.onTransact(code, data, reply, flags);
        break;
      // interface descriptor query
      case IBinder.INTERFACE_TRANSACTION:
        reply.writeString("com.google.android.gms.maps.internal.ICancelableCallback");
        break;
      case 1:
        // Checks that the caller wrote the matching descriptor token before anything runs; on a
        // mismatch, onFinish is never called.
        data.enforceInterface("com.google.android.gms.maps.internal.ICancelableCallback");
        onFinish();
        reply.writeNoException();
        break;
      case 2:
        data.enforceInterface("com.google.android.gms.maps.internal.ICancelableCallback");
        onCancel();
        reply.writeNoException();
    }
    return result;
  }
}
