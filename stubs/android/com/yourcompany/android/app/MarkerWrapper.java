// Stand-in for Google Maps' Marker: wraps its delegate and is equal by it (a click wraps anew).
package com.yourcompany.android.app;

public final class MarkerWrapper {
    public final MarkerRecord delegate;

    public MarkerWrapper(final MarkerRecord delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof MarkerWrapper && delegate.equals(((MarkerWrapper) o).delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
