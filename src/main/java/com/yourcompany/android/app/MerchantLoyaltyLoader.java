package com.yourcompany.android.app;

import android.content.Context;

import java.util.Locale;

/**
 * An {@link LoyaltyLoader} that loads the loyalty for a specific merchant.
 * 
 */
public final class MerchantLoyaltyLoader extends LoyaltyLoader {
    /**
     * Returns a loader that loads the loyalty for the given merchant.
     * 
     * @param context The current context.
     * @param merchantId The merchant ID for which to return the loyalty.
     */
    public MerchantLoyaltyLoader(final Context context,
            final long merchantId) {
        // Bound as "merchant_id = ?"; for example, merchant 12 gives args {"12"}. Only the first
        // matching loyalty row is returned.
        super(context, String.format(Locale.US,
                "%s = ?",
                "merchant_id"),
                new String[] { Long.toString(merchantId) });
    }
}
