/*
 * Formats the code text. The arguments come as amount then state but are written as state then
 * amount, so encode("AB", 15, 2) gives AB002015.
 */
package com.yourcompany.android.app;

import java.util.Locale;

/**
 * Builds the text of the payment code: the token data followed by the tip state and the tip
 * amount, three digits each.
 */
public final class CodeEncoder {

    private CodeEncoder() {
    }

    public static String encode(final String data, final int tipAmount, final int tipState) {
        return String.format(Locale.US, "%s%03d%03d", data, tipState, tipAmount);
    }
}
