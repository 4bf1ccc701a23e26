package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import java.util.Locale;

/**
 * An {@link ContentQueryLoader} that loads the credit cards, ordered by id.
 */
public final class IdOrderedLoader extends ContentQueryLoader {

    @Override
    protected final Object buildResult(final Cursor cursor) {
        return new CreditCardConverter(context).listFromCursor(cursor);
    }

    /**
     * @param context Context to use.
     */
    public IdOrderedLoader(final Context context) {
        // With no selection, all credit cards are queried and sorted "id ASC"; the cursor, at its
        // first row, goes to listFromCursor.
        super(context, CreditCardsContract.getContentUri(context), null, null,
                String.format(Locale.US,
                        "%s ASC",
                        "id"));
    }
}
