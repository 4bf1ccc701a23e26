/*
 * Shows a single-choice list of gender labels loaded from a string-array resource, with the label
 * passed in the arguments checked. onCreate must run before onCreateDialog because it fills
 * genderLabels. A tap goes to GenderClickListener, which calls the abstract onGenderSelected with
 * the chosen label and closes the dialog.
 */
package com.yourcompany.android.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;

import java.util.Arrays;

/**
 * Extension of {@link android.support.v4.app.DialogFragment} that displays a
 * GenderPicker.
 */
public abstract class GenderPickerFragment extends
	DialogFragmentBase {

    /**
     * Key for gender label.
     */
    protected static final String genderLabelKey = GenderPickerFragment.class
	    .getName() + ".arg.STRING_GENDER_LABEL";

    private String selectedGenderLabel;
    /**
     * Package-private so GenderClickListener can map a row index back to its label.
     */
    String[] genderLabels;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	final Bundle args = this.getArguments();
	if (null != args) {
	    this.selectedGenderLabel = args.getString(genderLabelKey);
	}

	this.genderLabels = this.getActivity().getResources()
		.getStringArray(ArrayResources.levelup_gender_labels);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
	final Context context = this.getActivity();
	final AlertDialog.Builder builder = new AlertDialog.Builder(context);

	final ListAdapter adapter = new ArrayAdapter<String>(this.getActivity(),
		android.R.layout.simple_list_item_single_choice,
		this.genderLabels);

	// No preselected label, or one that is not in the array, gives -1 from indexOf, so no row
	// starts checked.
	final int checkedIndex = selectedGenderLabel == null ? -1
		: Arrays.asList(this.genderLabels).indexOf(selectedGenderLabel);

	builder.setSingleChoiceItems(adapter, checkedIndex,
		new GenderClickListener(this));
	builder.setTitle(this
		.getString(StringResourceIds.levelup_gender_picker_dialog_title));
	return builder.create();
    }

    /**
     * Called when a gender is selected.
     * 
     * @param label
     *            the gender label that was selected.
     */
    protected abstract void onGenderSelected(String label);
}
