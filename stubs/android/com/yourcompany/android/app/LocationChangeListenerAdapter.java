// Stand-in for Google Maps' binder adapter that passes a my-location fix to the app's listener.
package com.yourcompany.android.app;

import android.os.IBinder;

public final class LocationChangeListenerAdapter extends OnLocationChangeListenerStub {
    private final LocationChangeListener listener;

    public LocationChangeListenerAdapter(final MapWrapper map, final LocationChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void onLocationChanged(final RemoteLocation location) {
        listener.onLocationChanged(((LocationFix) location).location);
    }
}
