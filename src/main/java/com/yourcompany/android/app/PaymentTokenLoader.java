package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.meldelia.levelup.core.model.PaymentToken;

/**
 * A {@link ContentQueryLoader} that loads a {@link PaymentToken}.
 * 
 * 
 */
public final class PaymentTokenLoader extends ContentQueryLoader {
    private final Uri paymentTokensUri;

    @Override
    protected final Object buildResult(final Cursor cursor) {
        return new PaymentTokenConverter(context, paymentTokensUri).fromCursor(cursor);
    }

    /**
     * Instantiate a new {@link PaymentTokenLoader}.
     * 
     * @param context The current context.
     */
    public PaymentTokenLoader(final Context context) {
        super(context, PaymentTokenContract.getContentUri(context), null, null,
                null);
        // The same token URI is kept for the converter; only the first token row is converted.
        paymentTokensUri = PaymentTokenContract.getContentUri(context);
    }
}
