package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import com.meldelia.levelup.core.model.Order;

/**
 * An {@link ContentQueryLoader} that loads {@link Order}s.
 */
public final class OrderLoader extends ContentQueryLoader {

    @Override
    protected final Object buildResult(final Cursor cursor) {
        // Only the first matching row becomes an Order; with no selection, that is the provider's
        // first order row.
        return new OrderConverter(context).fromCursor(cursor);
    }

    /**
     * Instantiate a new {@link OrderLoader}.
     * @param context The current context.
     * @param select Optional select argument.
     * @param selectArgs Optional select arguments.
     */
    public OrderLoader(final Context context,
            final String select,
            final String[] selectArgs) {
        super(context, OrderContract.getContentUri(context), select,
                selectArgs, null);
    }
}
