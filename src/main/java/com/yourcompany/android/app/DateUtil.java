/*
 * Parses timestamps with a trailing numeric zone offset and supplies the UTC zone; both throw
 * AssertionError rather than return null.
 */
package com.yourcompany.android.app;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtil {
	public static TimeZone utcTimeZone() {
		return (TimeZone) NullChecker.requireNonNull(TimeZone.getTimeZone("UTC"));
	}

	public static Date parseDate(String dateString, TimeZone timeZone)
			throws ParseException {
		// A new SimpleDateFormat is created on each call because instances are not thread-safe;
		// Locale.US makes parsing independent of the device locale. Input must end in an offset
		// such as -0500.
		DateFormat localDateFormat = new SimpleDateFormat(
				"yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US);
		localDateFormat.setTimeZone(timeZone);
		return (Date) NullChecker.requireNonNull(localDateFormat.parse(dateString));
	}
}
