package com.yourcompany.android.app;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.Locale;

/**
 * An {@link ContentQueryLoader} that loads whether the current payment tokens
 * make the user eligible for payment.
 */
public final class PaymentEligibilityLoader extends ContentQueryLoader {

    /**
     * Prefixed with the class name so the synthetic column name is unique; it is the only column
     * and is read by index 0.
     */
    private static final String PAYMENT_ELIGIBLE_COLUMN = PaymentEligibilityLoader.class
            .getName() + ".payment_eligible";

    /**
     * Instantiate a new {@link PaymentEligibilityLoader}.
     * 
     * @param context The current context.
     */
    public PaymentEligibilityLoader(final Context context) {
        super(context, PaymentTokenContract.getContentUri(context), null, null,
                null);
    }

    @Override
    protected Object buildResult(final Cursor cursor) {
        // The result is TRUE or FALSE. When queryCursor adds no row (no tokens and no sync
        // record), the loader yields null instead.
        return Boolean.valueOf(1 == cursor.getInt(0));
    }

    /**
     * Build a cursor to return from {@link ContentQueryLoader#buildResult}.
     *
     * @param resolver The current resolver.
     * @param targetUri The URI being queried.
     * @param columns See {@link ContentResolver#query}.
     * @param select See {@link ContentResolver#query}.
     * @param selectArgs See {@link ContentResolver#query}.
     * @param sort See {@link ContentResolver#query}.
     * @return The built cursor.
     */
    @Override
    final Cursor queryCursor(final ContentResolver resolver,
            final Uri targetUri,
            final String[] columns,
            final String select,
            final String[] selectArgs,
            final String sort) {
        final MatrixCursor result;

        Cursor paymentTokenCursor = null;
        Cursor lastUpdateCursor = null;
        try {
            paymentTokenCursor =
                    super.queryCursor(resolver, targetUri, columns, select, selectArgs, sort);
            // Looks up the last-update record keyed by a hash of the same URI, selection and
            // arguments used for the token query.
            lastUpdateCursor =
                    resolver.query(
                        LastUpdatesContract.getContentUri(context),
                        null,
                            String.format(
                                Locale.US,
                            "%s = ?",
                                "content_id"),
                            new String[] { LastUpdatesContract
                                .computeContentHash(
                                            targetUri, select, selectArgs) },
                            null);

            // A MatrixCursor holds its rows in memory, so it stays readable after both source
            // cursors are closed below.
            result = new MatrixCursor(new String[] { PAYMENT_ELIGIBLE_COLUMN });
            if (paymentTokenCursor.getCount() > 0) {
                // If the user has any eligible PaymentTokens, they are eligible
                // for the payment.
                result.newRow().add(Integer.valueOf(1));
            } else if (lastUpdateCursor.getCount() > 0) {
                // If and only if a PaymentToken query has been synced and the
                // user doesn't have any eligible tokens, they are not eligible
                // for the payment.
                result.newRow().add(Integer.valueOf(0));
            }
            // No row is added in every other case.
        } finally {
            // Each cursor is closed separately, so a failure opening the second still closes the
            // first.
            if (null != paymentTokenCursor) {
                paymentTokenCursor.close();
            }
            if (null != lastUpdateCursor) {
                lastUpdateCursor.close();
            }
        }

        return result;
    }
}
