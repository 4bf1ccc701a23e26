package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import com.meldelia.levelup.core.model.User;

/**
 * An {@link ContentQueryLoader} that loads the {@link User}.
 */
public final class UserLoader extends ContentQueryLoader {

    @Override
    protected final Object buildResult(final Cursor cursor) {
        return new UserConverter(context).fromCursor(cursor);
    }

    /**
     * @param context The current context.
     */
    public UserLoader(final Context context) {
        // With no selection, the first user row is converted, and the result is null when the
        // table is empty.
        super(context, UserContract.getContentUri(context), null, null, null);
    }
}
