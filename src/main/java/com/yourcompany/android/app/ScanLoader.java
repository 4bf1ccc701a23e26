package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import com.meldelia.levelup.core.model.Scan;

import java.util.Locale;

/**
 * An {@link ContentQueryLoader} that loads the most recent {@link Scan}.
 */
public final class ScanLoader extends ContentQueryLoader {

    private final ScanConverter scanConverter;

    @Override
    protected final Object buildResult(final Cursor cursor) {
        return scanConverter.fromCursor(cursor);
    }

    /**
     * Instantiate a new {@link ScanLoader}.
     * 
     * @param context The current context.
     */
    public ScanLoader(final Context context) {
        // %S upper-cases its argument under Locale.US, giving "_ID DESC"; SQLite ignores case in
        // column names, and buildResult converts the highest _id.
        super(context, ScanContract.getContentUri(context), null, null,
                String.format(Locale.US,
                        "%S DESC", "_id"));
        scanConverter = new ScanConverter(this.context);
    }
}
