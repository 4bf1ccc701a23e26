package com.yourcompany.android.app;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * a listener
 */
public interface OnMarkerClickListener extends IInterface {

  /**
   * callback method on marker click
   */
  boolean onMarkerClick(IMarkerDelegate marker) throws RemoteException;
}
