package com.yourcompany.android.app;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.meldelia.levelup.core.service.ContentProviderService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Utility methods for upserting data and combining SQL selections.
 */
public final class UpsertUtil {

    /**
     * Convenience method for putting a String or null into a {@link ContentValues}.
     *
     * @param values {@link ContentValues} to put the value into.
     * @param key Column in {@code values} to write to.
     * @param value Value to write into the column.
     */
    public static void putStringOrNull(final ContentValues values, final String key,
            final String value) {
        // A null value still writes the key, as an explicit SQL NULL, so an update built from
        // these values clears the column instead of leaving it untouched.
        if (value == null) {
            values.putNull(key);
        } else {
            values.put(key, value);
        }
    }

    /**
     * Creates a batch of operations that does a Query + Update or Query + Insert upsert operation.
     *
     * @param context {@link Context} used to start the service that applies the operations.
     * @param uri Content URI to run the operations on.
     * @param values Values to insert.
     * @param uniqueColumn Column that should contain a unique value in {@code values}.
     */
    public static void upsert(final Context context, final Uri uri,
            final ContentValues values, final String uniqueColumn) {
        // Define the where clause.
        final String where = String.format(Locale.US, "\"%s\" = ?", uniqueColumn);

        // Define the selection args for querying the database.
        final String[] selectionArgs = { values.getAsString(uniqueColumn) };

        // Run the query first, then update.
        final ArrayList<ContentProviderOperation> updateOperations =
                new ArrayList<ContentProviderOperation>();

        // Assert we should have 1 row.
        updateOperations.add(ContentProviderOperation.newAssertQuery(uri).withExpectedCount(1)
                .withSelection(where, selectionArgs).build());

        // Update the rows.
        updateOperations.add(ContentProviderOperation.newUpdate(uri).withSelection(where,
                selectionArgs).withValues(values).build());

        // Run the query first, then insert.
        final ArrayList<ContentProviderOperation> insertOperations =
                new ArrayList<ContentProviderOperation>();

        // Assert we don't have any rows to insert.
        insertOperations.add(ContentProviderOperation.newAssertQuery(uri).withExpectedCount(0)
                .withSelection(where, selectionArgs).build());

        // Insert the row.
        insertOperations.add(ContentProviderOperation.newInsert(uri).withValues(values).build());

        // Use a service to apply the batches.
        ContentProviderService.applyUpsert(context, uri.getAuthority(), updateOperations,
                insertOperations);
    }

    /**
     * Combines two SQL WHERE clauses with ANDs.
     *
     * @param selection WHERE clause already set, or null.
     * @param newSelection New WHERE clause.
     * @return Combined WHERE clause.
     */
    public static String combineSelections(final String selection, final String newSelection) {
        // Both clauses are wrapped in parentheses so an OR inside either one cannot bind across
        // the AND. For example, "a = ? OR b = ?" and "c = ?" give "(a = ? OR b = ?) AND (c = ?)".
        // With a null selection, newSelection is returned unwrapped, and it is null if that is
        // null too.
        final String where;
        if (selection != null) {
            where = String.format(Locale.US, "(%s) AND (%s)", selection, newSelection);
        } else {
            // There is nothing to join with so just use the current where clause.
            where = newSelection;
        }
        return where;
    }

    /**
     * Appends new SQL selection args.
     *
     * @param selectionArgs Selection args already set, or null.
     * @param newArgs New selection args.
     * @return The appended selection arg array.
     */
    public static String[] appendSelectionArgs(final String[] selectionArgs,
            final String... newArgs) {
        // Old args come first and new ones after, matching the placeholder order of
        // combineSelections(selection, newSelection). For example, {"1"} plus "2", "3" gives {"1",
        // "2", "3"}.
        final String[] newSelectionArgs;

        // Use the new selection args if we don't have any to add them to.
        if (selectionArgs != null) {
            // If we have both old and new args, append them.
            newSelectionArgs = Arrays.copyOf(selectionArgs, selectionArgs.length + newArgs.length);
            // copyOf has already sized the array to the combined length and padded it with nulls;
            // this fills that tail.
            System.arraycopy(newArgs, 0, newSelectionArgs, selectionArgs.length, newArgs.length);
        } else {
            // The caller's newArgs array is returned itself, so later writes to either array
            // affect both.
            newSelectionArgs = newArgs;
        }

        return newSelectionArgs;
    }
}
