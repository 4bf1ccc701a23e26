package com.yourcompany.android.app;

import android.os.Bundle;

import com.facebook.widget.FacebookDialog.PendingCall;

/**
 * Thin callback provided to the Facebook APIs.
 */
final class ShareDialogCallback implements DialogCallback {

    /**
     * Creates an instance.
     *
     * @param fragment The parent fragment.
     */
    ShareDialogCallback(final ShareFragment fragment) {
        mFragment = fragment;
    }

    @Override
    public void onComplete(final PendingCall appCall, final Bundle results) {
        // Completion and error both end the share, so the fragment removes itself either way.
        mFragment.removeFragment();
    }

    @Override
    public void onError(final PendingCall appCall, final Exception error, final Bundle data) {
        mFragment.removeFragment();
    }

    /**
     * The parent fragment.
     */
    final ShareFragment mFragment;
}
