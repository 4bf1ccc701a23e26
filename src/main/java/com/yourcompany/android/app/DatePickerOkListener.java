/*
 * OK handler for the expiration date picker: passes the year picker's value and the month picker's
 * 1-to-12 value to onDateSet, then dismisses the fragment.
 */
package com.yourcompany.android.app;

import android.content.DialogInterface;

/**
 * Click listener for the ok button.
 */
final class DatePickerOkListener implements DialogInterface.OnClickListener {
    final ExpirationDatePickerFragment fragment;

    DatePickerOkListener(final ExpirationDatePickerFragment fragment) {
	this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
	this.fragment.onDateSet(this.fragment.yearPicker.getValue(),
		this.fragment.monthPicker.getValue());
	this.fragment.dismiss();
    }
}
