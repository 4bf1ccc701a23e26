/*
 * Records a retry press; RetryAbortDialogFragment's onDismiss later calls its retry listener with
 * the stored which.
 */
package com.yourcompany.android.app;

import android.content.DialogInterface;

/**
 * Listener for clicks on the retry button.
 */
final class RetryClickListener implements DialogInterface.OnClickListener {

    final RetryAbortDialogFragment fragment;

    RetryClickListener(final RetryAbortDialogFragment fragment) {
	this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
	// The first press of retry or abort wins; later presses change nothing.
	if (!this.fragment.abortClicked && !this.fragment.retryClicked) {
	    this.fragment.retryClicked = true;
	    this.fragment.which = which;
	}
    }
}
