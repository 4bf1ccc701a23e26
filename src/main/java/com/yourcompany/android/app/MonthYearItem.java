package com.yourcompany.android.app;

import android.content.Context;

import java.util.Calendar;
import java.util.Locale;

/**
 * Represents a single month/year combination.
 */
final class MonthYearItem {
    final int year;
    final int month;
    final String label;

    /**
     * Constructs a month item.
     * 
     * @param year
     *            the year to use
     * @param month
     *            the month to use (zero-based)
     * @param context
     *            the context to load strings from
     * @param includeYear
     *            if {@code true}, includes the year in the label.
     */
    public MonthYearItem(final int year, final int month,
	    final Context context, final boolean includeYear) {
	this.year = year;
	this.month = month;

	// The day is set to the 1st before the month, so a short month is not rolled into the next
	// one. The year argument never reaches the calendar, so the name depends on the month alone.
	final Calendar cal = Calendar.getInstance();
	cal.set(Calendar.DAY_OF_MONTH, 1);
	cal.set(Calendar.MONTH, month);

	final String monthText = cal.getDisplayName(Calendar.MONTH,
		Calendar.SHORT, Locale.getDefault());

	if (includeYear) {
	    // The format gets the 1-based month number, the short month name and the year. For
	    // example, month 0 and year 2015 give 1, the default locale's short name for January, and
	    // 2015.
	    this.label = context.getString(
		    StringResourceIds.levelup_cc_add_expiration_date_label_with_year_format,
		    month + 1, monthText, year);
	} else {
	    this.label = context.getString(
		    StringResourceIds.levelup_cc_add_expiration_date_label_format,
		    month + 1, monthText);
	}
    }

    @Override
    public final String toString() {
	return this.label;
    }
}
