/*
 * Runs one content query for a ContentQueryLoader and stores at most one converted result in the
 * shared list, which loadInBackground reads afterwards.
 */
package com.yourcompany.android.app;

import android.database.Cursor;

import java.util.ArrayList;

final class QueryRunnable implements Runnable {
    final ContentQueryLoader loader;
    final ArrayList results;

    /**
     * @param loaderForParent The loader which holds this runnable.
     * @param resultsList destination to store results
     */
    QueryRunnable(final ContentQueryLoader loaderForParent,
            final ArrayList resultsList) {
        this.loader = loaderForParent;
        this.results = resultsList;
    }

    @Override
    public final void run() {
        Cursor cursor = null;

        try {
            // Going through queryCursor lets subclasses replace the plain resolver query, for
            // example with a synthetic cursor or a radius-limited one.
            cursor = loader.queryCursor(
                    loader.context.getContentResolver(),
                    loader.uri, loader.projection,
                    loader.selection, loader.selectionArgs,
                    loader.sortOrder);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                results.add(loader.buildResult(cursor));
            } else {
                // No rows: the results stay empty.
            }
        } finally {
            // The cursor is closed even when buildResult throws, so a built result must not keep a
            // reference to it.
            if (null != cursor) {
                cursor.close();
            }
        }
    }
}
