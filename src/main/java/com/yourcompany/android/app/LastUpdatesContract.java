package com.yourcompany.android.app;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.util.CryptographicHashUtil;
import com.meldelia.levelup.core.util.CryptographicHashUtil.Algorithms;

/**
 * Contract for the last_updates table. Rows are keyed by a hash of a query's URI, selection and
 * arguments.
 */
public final class LastUpdatesContract implements BaseColumns {

    private static final Object[] LOCK = new Object[0];

    private static volatile Uri contentUri = null;

    /**
     * Gets the canonical content URI for the {@code /last_updates} URI.
     *
     * @param context the context required to build the base URI
     * @return the content URI
     */
    public static Uri getContentUri(final Context context) {
        // Same double-checked lazy initialisation as CreditCardsContract.
        Uri result = contentUri;
        if (result == null) {
            synchronized (LOCK) {
                result = contentUri;
                if (result == null) {
                    contentUri = result = BaseUris.getBaseUri(context)
                            .buildUpon()
                            .appendPath("last_updates")
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Returns a prepared content values object for inserting into the {@code last_updates} table,
     * given a URI, WHERE clause, and selection arguments.
     *
     * @param uri the content URI to store
     * @param selection the WHERE clause to store in the selection object, or {@code null}
     * @param selectionArgs the WHERE clause arguments to store in the selection object, or {@code
     *        null}
     * @return a content values object storing this data
     */
    public static ContentValues buildValues(final Uri uri,
            final String selection, final String[] selectionArgs) {
        // updated_at is wall-clock milliseconds since the epoch, written into a column declared
        // TEXT.
        final ContentValues values = new ContentValues(2);
        values.put("content_id", computeContentHash(uri, selection, selectionArgs));
        values.put("updated_at", System.currentTimeMillis());
        return values;
    }

    /**
     * A helper method for computing a hash of the URI and selection parameters.
     */
    public static String computeContentHash(final Uri contentUri,
            final String selection, final String[] selectionArgs) {

        // The parts are joined with no separator, so different splits can hash alike. For example,
        // selection "a" with args {"b"} and selection "ab" with no args both give uri + "ab". A
        // null selection and an empty one give the same input.
        final StringBuilder contentHashInput = new StringBuilder();
        contentHashInput.append(contentUri.toString());
        if (selection != null) {
            contentHashInput.append(selection);
        }
        if (selectionArgs != null) {
            for (int argIndex = 0; argIndex < selectionArgs.length; ++argIndex) {
                // A null argument is appended as the text "null".
                contentHashInput.append(selectionArgs[argIndex]);
            }
        }

        // The same URI, selection and args always give the same content_id, so a row can be found
        // again by recomputing it.
        return CryptographicHashUtil.getHash(contentHashInput.toString(), Algorithms.SHA1);
    }
}
