/*
 * Shows a platform date picker that opens at the Date stored under ARG_DATE_OF_BIRTH, or at today
 * when the arguments or the date are missing. It turns the picked year, month and day back into a
 * Date and passes it to the subclass's onDateSelected.
 */
package com.yourcompany.android.app;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog picking a date, starting at the date in {@link #ARG_DATE_OF_BIRTH} (today if none).
 */
public abstract class AbstractDatePickerFragment extends DialogFragmentBase implements
        DatePickerDialog.OnDateSetListener {

    /** Argument key of the date shown first (a {@link Date}, may be null). */
    protected static final String ARG_DATE_OF_BIRTH = AbstractDatePickerFragment.class.getName()
            + ".arg.SERIALIZABLE_DATE_OF_BIRTH";

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Calendar calendar = Calendar.getInstance();
        // The arguments bundle may be absent altogether; both that case and a missing date fall
        // back to the current date.
        final Date date = null == getArguments() ? null
                : (Date) getArguments().getSerializable(ARG_DATE_OF_BIRTH);
        if (null != date) {
            calendar.setTime(date);
        }
        // Calendar.MONTH is 0-based, like the month the DatePickerDialog expects, so it is passed
        // on unchanged.
        final DatePickerDialog dialog = new DatePickerDialog(getActivity(), this,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(StringResourceIds.levelup_date_of_birth_picker_dialog_title);
        return dialog;
    }

    @Override
    public void onDateSet(final DatePicker view, final int year, final int month, final int day) {
        final Calendar calendar = Calendar.getInstance();
        // clear() resets every field, so the Date is midnight of the picked day in the default
        // time zone instead of carrying the current time.
        calendar.clear();
        calendar.set(year, month, day);
        onDateSelected(calendar.getTime());
    }

    /**
     * @param date the date picked.
     */
    protected abstract void onDateSelected(Date date);
}
