package com.yourcompany.android.app;

/**
 * Callback for the date picker.
 */
public interface PickerCallback {

    /**
     * Invoked when a date was selected on the picker.
     * 
     * @param year
     *            the year selected
     * @param month
     *            the month selected
     */
    public void onDateSelected(int year, int month);

    /**
     * Invoked when the picker is detached.
     */
    public void onPickerDismissed();
}
