package com.yourcompany.android.app;

import android.os.Bundle;

import java.util.Date;

/**
 * A fragment that picks the user's date of birth.
 */
public final class DatePickerFragment extends AbstractDatePickerFragment {

    /**
     * Creates and returns a new fragment for selecting the user's date of birth.
     *
     * @param userDateOfBirth The user's existing DOB, or {@code null} if they don't have one.
     * @return The new fragment.
     */
    public static DatePickerFragment newInstance(final Date userDateOfBirth) {
        // The date is stored as a serializable argument so it is kept when the fragment is
        // recreated; a null date is stored as null.
        final DatePickerFragment fragment = new DatePickerFragment();
        final Bundle arguments = new Bundle();
        arguments.putSerializable(DatePickerFragment.ARG_DATE_OF_BIRTH, userDateOfBirth);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The parent fragment must be a UserProfileFragment; a parent of any other type makes the cast
     * throw ClassCastException.
     */
    @Override
    protected void onDateSelected(final Date dateOfBirth) {
        UserProfileFragment.setDateOfBirthInput((UserProfileFragment) getParentFragment(), dateOfBirth);
    }
}
