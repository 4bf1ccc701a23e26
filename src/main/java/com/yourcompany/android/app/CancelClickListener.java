/*
 * Cancel button handler for the expiration date picker: it cancels the fragment's dialog without
 * calling onDateSet, so no date reaches the parent.
 */
package com.yourcompany.android.app;

import android.content.DialogInterface;

/**
 * Click listener for the cancel button.
 */
final class CancelClickListener implements DialogInterface.OnClickListener {
    final ExpirationDatePickerFragment fragment;

    CancelClickListener(final ExpirationDatePickerFragment fragment) {
	this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
	this.fragment.getDialog().cancel();
    }
}
