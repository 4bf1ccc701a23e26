// Stand-in for Google Maps' IGoogleMapDelegate: records what the app sets on the map.
package com.yourcompany.android.app;

import android.os.RemoteException;

public final class GoogleMapDelegate {
    public boolean myLocationEnabled;
    public OnLocationChangeListener myLocationChangeListener;
    public IInfoWindowClickListener infoWindowClickListener;

    /**
     * Only records the value; the library call crosses a binder and may throw.
     */
    public void setMyLocationEnabled(final boolean enabled) throws RemoteException {
        myLocationEnabled = enabled;
    }

    public void setOnMyLocationChangeListener(final OnLocationChangeListener listener)
            throws RemoteException {
        myLocationChangeListener = listener;
    }

    public void setOnInfoWindowClickListener(final IInfoWindowClickListener listener)
            throws RemoteException {
        infoWindowClickListener = listener;
    }
}
