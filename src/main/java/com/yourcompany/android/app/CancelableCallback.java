/*
 * Defines a remote callback with two notifications, finish and cancel; either call may throw
 * RemoteException.
 */
package com.yourcompany.android.app;

import android.os.IInterface;
import android.os.RemoteException;

public interface CancelableCallback extends IInterface
{
  public abstract void onFinish()
    throws RemoteException;

  public abstract void onCancel()
    throws RemoteException;
}
