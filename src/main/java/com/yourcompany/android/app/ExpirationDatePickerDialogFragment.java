package com.yourcompany.android.app;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

/**
 * A fragment for picking the expiration date of a credit card.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public final class ExpirationDatePickerDialogFragment extends
	ExpirationDatePickerFragment {

    /** Key for the fragment tag. */
    private static final String fragmentTagKey = ExpirationSpinnerDialogFragment.class
	    .getName() + ".arg.STRING_FRAGMENT_TAG";

    private String fragmentTag;

    /**
     * Creates a new instance of this fragment.
     * 
     * @param year
     *            the year to set in the expiration date picker
     * @param month
     *            the month to set in the expiration date picker
     * @param parentFragmentTag
     *            the tag of the parent fragment.
     * @return new fragment instance.
     */
    public static final ExpirationDatePickerDialogFragment newInstance(
	    final int year, final int month, final String parentFragmentTag) {
	// This key string is built from ExpirationSpinnerDialogFragment's name, so both variants use
	// the same string. The year and month keys are MonthYearPickerFragment's.
	final Bundle args = new Bundle();
	args.putInt(ExpirationDatePickerFragment.yearArgKey, year);
	args.putInt(ExpirationDatePickerFragment.monthArgKey, month);
	args.putString(fragmentTagKey, parentFragmentTag);

	final ExpirationDatePickerDialogFragment fragment = new ExpirationDatePickerDialogFragment();
	fragment.setArguments(args);
	return fragment;
    }

    @Override
    public final void onAttach(final Activity activity) {
	super.onAttach(activity);

	// Bundle.getString with a default needs API 12, which matches the HONEYCOMB_MR1 target.
	this.fragmentTag = getArguments().getString(fragmentTagKey, null);
    }

    @Override
    protected final void onDateSet(final int year, final int month) {

	// Resolved by tag on each call. Nothing happens if no fragment holds the tag, and a
	// non-PickerCallback fragment makes the cast throw.
	final Object callbackFrag = this.getFragmentManager()
		.findFragmentByTag(this.fragmentTag);
	final PickerCallback parentFragment = (PickerCallback) callbackFrag;
	if (null != parentFragment) {
	    parentFragment.onDateSelected(year, month);
	}
    }

    @Override
    public final void onDetach() {
	super.onDetach();

	// Fires on every detach, whatever its cause.
	final Object callbackFrag = this.getFragmentManager()
		.findFragmentByTag(this.fragmentTag);
	final PickerCallback parentFragment = (PickerCallback) callbackFrag;
	if (null != parentFragment) {
	    parentFragment.onPickerDismissed();
	}
    }
}
