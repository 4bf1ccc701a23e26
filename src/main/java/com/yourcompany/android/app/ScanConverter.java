/*
 * Turns the cursor's current row into a Scan from its "data" column; a cursor without that column
 * makes getColumnIndexOrThrow throw IllegalArgumentException.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import com.meldelia.levelup.core.model.Scan;

/**
 * Reads Scans from cursors, by column name.
 */
public final class ScanConverter {
    public ScanConverter(final Context context) {
    }

    /**
     * @return the Scan at the cursor's current row.
     */
    public Scan fromCursor(final Cursor cursor) {
        return new Scan(cursor.getString(cursor.getColumnIndexOrThrow("data")));
    }
}
