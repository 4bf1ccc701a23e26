/*
 * Shows an AlertDialog with two NumberPickers, month and year, for a card expiration date.
 * onCreate picks the starting month and year from saved state or, failing that, the arguments;
 * onCreateDialog builds the pickers from them; onSaveInstanceState copies the pickers' current
 * values back so a recreated dialog keeps the user's choice. OK and Cancel go to
 * DatePickerOkListener and CancelClickListener, which read monthPicker and yearPicker directly.
 */
package com.yourcompany.android.app;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

/**
 * A {@link DialogFragment} used to pick an expiration date for a credit card.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public abstract class ExpirationDatePickerFragment extends
	MonthYearPickerFragment {
    private static final String monthKey = ExpirationDatePickerFragment.class
	    .getName() + ".datepicker_month";
    private static final String yearKey = ExpirationDatePickerFragment.class
	    .getName() + ".datepicker_year";
    /**
     * Zero means no starting value; onCreateDialog then leaves the month picker at its default and
     * puts the year at 2013.
     */
    private int selectedMonth = 0;
    private int selectedYear = 0;
    protected NumberPicker monthPicker;
    protected NumberPicker yearPicker;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	// Saved state wins over the arguments, so a recreated dialog shows what was picked, not the
	// original date.
	if (savedInstanceState != null) {
	    selectedMonth = savedInstanceState.getInt(monthKey);
	    selectedYear = savedInstanceState.getInt(yearKey);
	} else {
	    final Bundle args = getArguments();
	    if (args != null) {
		selectedMonth = args.getInt(monthArgKey);
		selectedYear = args.getInt(yearArgKey);
	    }
	}
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
	super.onSaveInstanceState(outState);
	// The pickers' values, once shown, replace the initial ones.
	if (monthPicker != null) {
	    selectedMonth = monthPicker.getValue();
	    selectedYear = yearPicker.getValue();
	}
	outState.putInt(monthKey, selectedMonth);
	outState.putInt(yearKey, selectedYear);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
	final Context context = this.getActivity();
	final AlertDialog.Builder builder = new AlertDialog.Builder(context);

	final LayoutInflater inflater = (LayoutInflater) context
		.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	final View content = inflater.inflate(
		LayoutResources.levelup_fragment_expiration_date_picker, null);

	builder.setView(content);
	builder.setTitle(StringResourceIds.levelup_cc_add_expiration_date_dialog_title);
	builder.setNegativeButton(android.R.string.cancel,
		new CancelClickListener(this));
	builder.setPositiveButton(android.R.string.ok,
		new DatePickerOkListener(this));

	monthPicker = (NumberPicker) content
		.findViewById(IdIds.levelup_expiration_date_picker_month);
	// The twelve labels from buildMonthLabels stand for values 1 to 12, so value 3 shows the third
	// month's label.
	monthPicker.setDisplayedValues(this.buildMonthLabels());
	monthPicker.setMinValue(1);
	monthPicker.setMaxValue(12);
	if (selectedMonth > 0) {
	    monthPicker.setValue(selectedMonth);
	}

	yearPicker = (NumberPicker) content
		.findViewById(IdIds.levelup_expiration_date_picker_year);

	// The year range is 2013 to getCurrentMaxYear(), which is the current year (or 2013 if that is
	// later) plus 20.
	yearPicker.setMinValue(2013);
	yearPicker.setMaxValue(getCurrentMaxYear());
	if (selectedYear > 0) {
	    yearPicker.setValue(selectedYear);
	} else {
	    yearPicker.setValue(yearPicker.getMinValue());
	}

	return builder.create();
    }
}
