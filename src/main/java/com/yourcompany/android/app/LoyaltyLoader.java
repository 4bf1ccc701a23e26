package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import com.meldelia.levelup.core.model.Loyalty;

/**
 * An {@link ContentQueryLoader} that loads a {@link Loyalty}.
 * 
 */
public class LoyaltyLoader extends ContentQueryLoader {
    /**
     * The class is not final because MerchantLoyaltyLoader narrows the selection; buildResult
     * stays final so subclasses keep this conversion.
     */
    @Override
    protected final Object buildResult(final Cursor cursor) {
        return new LoyaltyConverter(context).fromCursor(cursor);
    }

    /**
     * Returns a loader that loads the loyalty matching the filter.
     * 
     * @param context The current context.
     * @param selection The query filter, if any.
     * @param selectionArgs Any select arguments, if any.
     */
    public LoyaltyLoader(final Context context,
            final String selection,
            final String[] selectionArgs) {
        // The URI is resolved from the given context; the base class stores only its application
        // context.
        super(context.getApplicationContext(),
                LoyaltyContract.getContentUri(context), selection, selectionArgs, null);
    }
}
