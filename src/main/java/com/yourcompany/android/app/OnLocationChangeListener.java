package com.yourcompany.android.app;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * On location change listener
 */
public interface OnLocationChangeListener extends IInterface {

  /**
   * event callback on location change
   */
  void onLocationChanged(RemoteLocation location) throws RemoteException;
}
