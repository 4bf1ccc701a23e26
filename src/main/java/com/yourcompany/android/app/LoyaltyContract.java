/*
 * Provides the content URI of the loyalties table, built once from the base URI and then cached.
 * Also flattens a Loyalty into ContentValues whose column names LoyaltyConverter reads back.
 */
package com.yourcompany.android.app;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.model.Loyalty;

/**
 * Content URI of the loyalties table, and the mapping from a Loyalty to a row.
 */
public final class LoyaltyContract implements BaseColumns {
    private static volatile Uri cachedUri = null;
    private static final Object[] LOCK = new Object[] {};

    public static Uri getContentUri(final Context context) {
        // Double-checked locking: the volatile field is read once without the lock, then read
        // again inside the lock, so two callers arriving at the same time build the URI only once.
        // The context from the first call fixes the URI for the whole process.
        Uri returnValue = cachedUri;
        if (null == returnValue) {
            synchronized (LOCK) {
                returnValue = cachedUri;
                if (null == returnValue) {
                    cachedUri = returnValue = BaseUris.getBaseUri(context).buildUpon()
                            .appendPath("loyalties").build();
                }
            }
        }

        return returnValue;
    }

    public static ContentValues toContentValues(final Loyalty loyalty) {
        // The capacity of 10 matches the ten columns put below. Money values are stored as their
        // getAmount numbers. getVisitsCount goes into orders_count, and getUnlockAmount goes into
        // merchant_earn_amount.
        final ContentValues values = new ContentValues(10);
        values.put("loyalty_enabled", loyalty.isLoyaltyEnabled());
        values.put("merchant_id", loyalty.getMerchantId());
        values.put("orders_count", loyalty.getVisitsCount());
        values.put("progress_percentage", loyalty.getProgressPercent());
        values.put("merchant_earn_amount", loyalty.getUnlockAmount().getAmount());
        values.put("merchant_spend_amount", loyalty.getSpendAmount().getAmount());
        values.put("potential_credit_amount", loyalty.getPotentialCreditAmount().getAmount());
        values.put("savings_amount", loyalty.getSavingsAmount().getAmount());
        values.put("spend_remaining_amount", loyalty.getSpendRemainingAmount().getAmount());
        values.put("total_volume_amount", loyalty.getTotalVolumeAmount().getAmount());

        return values;
    }
}
