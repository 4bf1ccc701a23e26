/*
 * Wraps a signed count of cents and turns it into text, either a bare two-decimal number or an app
 * resource format filled with the amount in units. Formatting always uses Locale.US, so the
 * number's decimal separator is a dot whatever the device locale.
 */
package com.meldelia.levelup.core.model;

import android.content.Context;

import com.yourcompany.android.app.R;

import java.util.Locale;

/**
 * An amount of money in cents.
 */
public final class MonetaryValue {
    private final long amount;

    public MonetaryValue(final long amount) {
        this.amount = amount;
    }

    public long getAmount() {
        return amount;
    }

    /**
     * @return the amount without currency, e.g. "5.00".
     */
    public String getFormattedAmount() {
        // Dividing by 100.0 gives units, so 505 yields "5.05" and -50 yields "-0.50".
        return String.format(Locale.US, "%.2f", amount / 100.0);
    }

    public String getFormattedAmount(final Context context) {
        return format(context);
    }

    /**
     * @return the amount as local currency, e.g. "$5.00".
     */
    public String format(final Context context) {
        return formatAmount(context, null, amount);
    }

    /**
     * @return the amount as local currency, without cents when it is whole, e.g. "$5".
     */
    public String getDisplayAmount(final Context context) {
        return formatDisplayAmount(context, null, amount);
    }

    public static String formatAmount(final Context context, final String currencyCode,
            final long amount) {
        return String.format(Locale.US, context.getString(R.string.levelup_monetary_value_format),
                amount / 100.0);
    }

    public static String formatDisplayAmount(final Context context, final String currencyCode,
            final long amount) {
        // Any leftover cents send the amount to the two-decimal format. Java's remainder keeps the
        // sign, so -250 % 100 is -50, and that amount takes this path too.
        if (0 != amount % 100) {
            return formatAmount(context, currencyCode, amount);
        }
        // Only whole amounts reach here, so the integer division is exact: 500 passes the long 5
        // to the no-decimal format.
        return String.format(Locale.US,
                context.getString(R.string.levelup_monetary_value_no_decimal_format), amount / 100);
    }
}
