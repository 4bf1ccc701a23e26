package com.yourcompany.android.app;

import android.support.v4.app.FragmentManager;
import android.text.format.Time;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Extension of {@link android.support.v4.app.DialogFragment} that displays a
 * month/year picker.
 */
public abstract class MonthYearPickerFragment extends DialogFragmentBase {

    /**
     * Key for the year of this credit card.
     */
    protected static final String yearArgKey = MonthYearPickerFragment.class
	    .getName() + ".arg.INT_YEAR";

    /**
     * Key for the month of this credit card;
     */
    protected static final String monthArgKey = MonthYearPickerFragment.class
	    .getName() + ".arg.INT_MONTH";

    /**
     * The number of months in a year.
     */
    protected static final int monthCount = Calendar.getInstance().getMaximum(
	    Calendar.MONTH) + 1;

    /**
     * @return the year in this picker.
     */
    protected final int getYear() {
	// Returns -1 when there are no arguments or the key is absent, so callers can tell "not set"
	// apart from a stored 0.
	if (getArguments() != null && getArguments().containsKey(yearArgKey)) {
	    return getArguments().getInt(yearArgKey);
	}
	return -1;
    }

    /**
     * @return the month in this picker.
     */
    protected final int getMonth() {
	// Returns -1 when unset. The stored month is whatever the caller passed; showPickerDialog
	// documents it as 1-based.
	if (getArguments() != null && getArguments().containsKey(monthArgKey)) {
	    return getArguments().getInt(monthArgKey);
	}
	return -1;
    }

    /**
     * Invoked when a new date has been set.
     * 
     * @param year
     *            the new selected year
     * @param month
     *            the new selected month
     */
    protected abstract void onDateSet(int year, int month);

    /**
     * @return the highest year value to allow in the picker.
     */
    public static int getCurrentMaxYear() {
	// The floor of 2013 keeps the upper bound at 2033 or later even if the device clock reads an
	// earlier year. For example, a clock in 2024 gives 2044.
	final Time time = new Time();
	time.set(System.currentTimeMillis());
	final int currentYear = Math.max(time.year, 2013);

	/*
	 * Allow up to 20 years beyond the current year.
	 */
	return currentYear + 20;
    }

    /**
     * @return list of years and months that can be displayed to the user.
     */
    final List buildMonthYearItems() {
	// The capacity is only a sizing hint for 20 years; the list grows past it when the loop adds
	// more.
	final List list = new ArrayList(MonthYearPickerFragment.monthCount
		* 20);

	final int maxYear = getCurrentMaxYear();

	// Items are year-major from January 2013, so an item's index is (year - 2013) * monthCount +
	// zero-based month, and ExpirationSpinnerFragment relies on that. maxYear itself is excluded:
	// with 2044 the list holds 2013 to 2043, 31 * 12 = 372 items for a Gregorian calendar.
	for (int offset = 0; 2013 + offset < maxYear; offset += 1) {
	    for (int month = 0; month < MonthYearPickerFragment.monthCount; month += 1) {
		final MonthYearItem item = new MonthYearItem(
			2013 + offset, month, this
				.getActivity().getApplicationContext(), true);
		list.add(item);
	    }
	}

	return list;
    }

    /**
     * @return the month labels that can be displayed to the user.
     */
    final String[] buildMonthLabels() {
	final String[] monthLabels = new String[monthCount];

	// The year 2013 only satisfies the constructor; these labels leave the year out.
	for (int month = 0; month < monthCount; month += 1) {
	    final MonthYearItem item = new MonthYearItem(
		    2013, month, this.getActivity()
			    .getApplicationContext(), false);
	    monthLabels[month] = item.label;
	}

	return monthLabels;
    }

    /**
     * Show the appropriate month/year picker dialog.
     * 
     * @param fragmentHost
     *            the fragment host to attach this fragment to.
     * @param parentFragmentTag
     *            tag of the parent fragment.
     * @param year
     *            the year to set in the expiration date picker.
     * @param month
     *            the month to set in the expiration date picker (1-based).
     */
    public static final void showPickerDialog(
	    final FragmentManager fragmentHost, final String parentFragmentTag,
	    final int year, final int month) {

	// Each variant is tagged with its class name. An existing fragment under that tag stops a
	// second dialog from being shown.
	if (PlatformFeatures.isDatePickerSupported()) {
	    final Object existingFragment = fragmentHost
		    .findFragmentByTag(ExpirationDatePickerDialogFragment.class
			    .getName());
	    if (null == existingFragment) {
		final ExpirationDatePickerDialogFragment dialog = ExpirationDatePickerDialogFragment
			.newInstance(year, month, parentFragmentTag);
		dialog.show(fragmentHost,
			ExpirationDatePickerDialogFragment.class.getName());
	    }
	} else {
	    final Object existingFragment = fragmentHost
		    .findFragmentByTag(ExpirationSpinnerDialogFragment.class
			    .getName());
	    if (null == existingFragment) {
		final ExpirationSpinnerDialogFragment dialog = ExpirationSpinnerDialogFragment
			.newInstance(year, month, parentFragmentTag);
		dialog.show(fragmentHost,
			ExpirationSpinnerDialogFragment.class.getName());
	    }
	}
    }
}
