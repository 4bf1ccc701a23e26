/*
 * Handle returned by BitmapCache.request. It holds the result once one is known, guarded by a
 * private lock, and passes cancel to its owner along with its key.
 */
package com.yourcompany.android.app;

public final class BitmapRequest {
    private final RequestOwner owner;
    private final String key;
    /**
     * A zero-length array used only as the monitor for result.
     */
    private final Object[] lock = new Object[0];
    private Object result;

    public BitmapRequest(RequestOwner requestOwner, String key) {
        this.owner = requestOwner;
        this.key = key;
    }

    public final void cancel() {
        this.owner.cancel(this.key);
    }

    public final boolean hasResult() {
        synchronized (this.lock) {
            return this.result != null;
        }
    }

    public final void setResult(Object object) {
        synchronized (this.lock) {
            this.result = object;
        }
    }
}
