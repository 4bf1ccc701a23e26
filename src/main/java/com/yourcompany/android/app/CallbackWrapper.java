package com.yourcompany.android.app;

import android.os.Bundle;

import com.facebook.widget.FacebookDialog.PendingCall;

/**
 * Wrapper for the facebook callback to record whether it was called.
 */
final class CallbackWrapper implements DialogCallback {

    /**
     * Creates an instance.
     *
     * @param facebookCallback The facebook callback to wrap.
     */
    CallbackWrapper(final DialogCallback facebookCallback) {
        delegate = facebookCallback;
    }

    @Override
    public void onComplete(final PendingCall appCall, final Bundle results) {
        // The delegate runs first; completed is set only if it returns without throwing.
        delegate.onComplete(appCall, results);
        completed = true;
    }

    @Override
    public void onError(final PendingCall appCall, final Exception error, final Bundle data) {
        // failed is likewise set only after the delegate's onError returns normally.
        delegate.onError(appCall, error, data);
        failed = true;
    }

    /**
     * {@code true} if the callback was called.
     */
    volatile boolean completed;

    /**
     * {@code true} if the failure callback was called.
     */
    volatile boolean failed;

    /**
     * The delegate.
     */
    volatile DialogCallback delegate;
}
