/*
 * Records an abort press; RetryAbortDialogFragment's onDismiss later calls its abort listener with
 * the stored which.
 */
package com.yourcompany.android.app;

import android.content.DialogInterface;

/**
 * Listener for clicks on the abort button.
 */
final class AbortClickListener implements DialogInterface.OnClickListener {
    final RetryAbortDialogFragment fragment;

    AbortClickListener(final RetryAbortDialogFragment fragment) {
	this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
	// Only the first press of retry or abort is kept, so onDismiss acts on a single choice.
	if (!this.fragment.abortClicked && !this.fragment.retryClicked) {
	    this.fragment.abortClicked = true;
	    this.fragment.which = which;
	    return;
	}
    }
}
