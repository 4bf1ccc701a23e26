/*
 * Shows an AlertDialog with a single Spinner listing every month as MonthYearItem entries, from
 * January 2013 up to the year before getCurrentMaxYear(). It preselects the month given in the
 * arguments, and on OK hands the chosen year and 1-based month to onDateSet. The fragment is its
 * own button listener; Cancel only closes the dialog.
 */
package com.yourcompany.android.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

/**
 * A {@link android.support.v4.app.DialogFragment} that has a {@link Spinner} to
 * pick an expiration date.
 */
public abstract class ExpirationSpinnerFragment extends MonthYearPickerFragment
	implements DialogInterface.OnClickListener {
    Spinner monthSpinner;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
	final LayoutInflater layoutInflater = this.getActivity()
		.getLayoutInflater();
	final View content = layoutInflater.inflate(
		LayoutResources.levelup_fragment_expiration_date_spinner, null);

	this.monthSpinner = (Spinner) content
		.findViewById(IdIds.levelup_expiration_date_spinner);

	final ArrayAdapter<MonthYearItem> adapter = new ArrayAdapter<MonthYearItem>(
		this.getActivity(), android.R.layout.simple_spinner_item,
		this.buildMonthYearItems());
	adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	this.monthSpinner.setAdapter(adapter);
	final AlertDialog.Builder builder = new AlertDialog.Builder(
		getActivity());

	final int existingYear = this.getYear();
	final int existingMonth = this.getMonth();
	int selectedItemIndex;
	// A missing year or month (getYear and getMonth return -1) or a year before 2013 leaves
	// nothing selected.
	if ((2013 > existingYear) || existingMonth < 0) {
	    selectedItemIndex = AdapterView.INVALID_POSITION;
	} else {
	    // The list holds monthCount items per year starting at 2013, so with a 1-based month, year
	    // 2015 and month 3 give index 2*12+2 = 26; a date past the end of the list selects the
	    // last item.
	    selectedItemIndex = (existingYear - 2013)
		    * monthCount + existingMonth - 1;
	    selectedItemIndex = Math.min(selectedItemIndex,
		    monthSpinner.getCount() - 1);
	}

	this.monthSpinner.setSelection(selectedItemIndex, true);

	builder.setView(content);
	builder.setTitle(this
		.getString(StringResourceIds.levelup_cc_add_expiration_date_dialog_title));
	builder.setPositiveButton(android.R.string.ok, this);
	builder.setNegativeButton(android.R.string.cancel, this);

	return builder.create();
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
	if (AlertDialog.BUTTON_POSITIVE == which) {
	    final MonthYearItem selectedItem = (MonthYearItem) this.monthSpinner
		    .getSelectedItem();
	    if (null != selectedItem) {
		// Item months are zero-based, so one is added to report 1 to 12.
		this.onDateSet(selectedItem.year, selectedItem.month + 1);
	    }
	}
    }
}
