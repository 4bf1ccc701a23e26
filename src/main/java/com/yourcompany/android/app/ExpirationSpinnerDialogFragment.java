package com.yourcompany.android.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * An {@link ExpirationSpinnerFragment} that reports the picked date to a
 * parent fragment.
 */
public final class ExpirationSpinnerDialogFragment extends
	ExpirationSpinnerFragment {

    /** Key for the fragment tag. */
    private static final String fragmentTagKey = ExpirationSpinnerDialogFragment.class
	    .getName() + ".arg.STRING_FRAGMENT_TAG";

    /**
     * The tag of the parent fragment.
     */
    private String fragmentTag;

    /**
     * Creates a new instance with time to show.
     * 
     * @param year
     *            the year to show.
     * @param month
     *            the month to show.
     * @param parentFragmentTag
     *            the tag of the parent fragment.
     * @return the new instance.
     */
    public static final ExpirationSpinnerDialogFragment newInstance(
	    final int year, final int month, final String parentFragmentTag) {
	// These are MonthYearPickerFragment's keys, the same ones getYear and getMonth read. The month
	// is stored as given and treated as 1-based.
	final Bundle bundle = new Bundle();
	bundle.putInt(ExpirationDatePickerFragment.yearArgKey, year);
	bundle.putInt(ExpirationDatePickerFragment.monthArgKey, month);
	bundle.putString(fragmentTagKey, parentFragmentTag);

	final ExpirationSpinnerDialogFragment fragment = new ExpirationSpinnerDialogFragment();
	fragment.setArguments(bundle);
	return fragment;
    }

    @Override
    public final void onAttach(final Activity activity) {
	super.onAttach(activity);

	// May be null when no parent tag was passed, in which case no parent is found.
	this.fragmentTag = getArguments().getString(fragmentTagKey);
    }

    @Override
    protected final void onDateSet(final int year, final int month) {
	// The parent is looked up by tag on each call rather than held, so it resolves to the current
	// instance after recreation. A tagged fragment that is not a PickerCallback makes the cast
	// throw.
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

	// Called on every detach, whatever its cause, and not only after a date was set.
	final Object callbackFrag = this.getFragmentManager()
		.findFragmentByTag(this.fragmentTag);
	final PickerCallback parentFragment = (PickerCallback) callbackFrag;
	if (null != parentFragment) {
	    parentFragment.onPickerDismissed();
	}
    }
}
