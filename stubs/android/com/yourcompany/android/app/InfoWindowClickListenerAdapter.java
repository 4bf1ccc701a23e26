// Stand-in for Google Maps' binder adapter that passes an info window click to the app's listener.
package com.yourcompany.android.app;

public final class InfoWindowClickListenerAdapter extends InfoWindowClickListenerStub {
    private final MapWrapper.OnInfoWindowClickListener listener;

    public InfoWindowClickListenerAdapter(final MapWrapper map,
            final MapWrapper.OnInfoWindowClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onInfoWindowClick(final IMarkerDelegate marker) {
        listener.onInfoWindowClick(new MarkerWrapper((MarkerRecord) marker));
    }
}
