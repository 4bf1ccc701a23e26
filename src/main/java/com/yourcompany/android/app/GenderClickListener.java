/*
 * Handles a tap on a gender row: which is the tapped row's index, so a valid index reports that
 * label through onGenderSelected, and any tap then dismisses the picker.
 */
package com.yourcompany.android.app;

import android.content.DialogInterface;

/**
 * Listener for clicks on the gender options.
 */
final class GenderClickListener implements DialogInterface.OnClickListener {

    /**
     * The parent fragment.
     */
    final GenderPickerFragment fragment;

    GenderClickListener(final GenderPickerFragment fragment) {
	this.fragment = fragment;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
	if (which < this.fragment.genderLabels.length) {
	    this.fragment.onGenderSelected(this.fragment.genderLabels[which]);
	}
	this.fragment.dismiss();
    }
}
