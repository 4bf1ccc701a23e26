package com.yourcompany.android.app;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Utility methods for the serialization and deserialization of sets of ids to database columns.
 * 
 */
public final class IdSetUtils {
    /**
     * Each stored id is '#', its digits, then a space. The trailing space ends the number, so "#1
     * " never matches inside "#12 ".
     */
    private static final Pattern ID_PATTERN = Pattern.compile("#(\\d+) ");

    /**
     * Parse and extract a set of ids.
     * 
     * @param cursor
     * @param columnName to extract
     * 
     * @return the set of ids, or <code>null</code> if the values is null in the database.
     * @see #serializeIdSet(Set)
     */
    public static Set getIdSet(final Cursor cursor, final String columnName) {
        // Returns null for SQL NULL, but an empty set for an empty string, so the two stay
        // distinguishable.
        Set idSet = null;
        final int columnIndex = cursor.getColumnIndexOrThrow(columnName);
        if (!cursor.isNull(columnIndex)) {
            final String serializedValue = cursor.getString(columnIndex);

            idSet = new HashSet<Integer>();
            final Matcher matcher = ID_PATTERN.matcher(serializedValue);
            while (matcher.find()) {
                // A digit run beyond int range makes Integer.valueOf throw NumberFormatException.
                idSet.add(Integer.valueOf(matcher.group(1)));
            }
        }
        return idSet;
    }

    /**
     * Build the selection for a table in terms of an id set using like.
     * 
     * @param idSetColumn column for a table that represents an id set.
     * @return the selection with replacement parameters.
     * @see #buildLikeArgs(int)
     */
    public static String buildLikeSelection(final String idSetColumn) {
        String selection = null;
        selection = UpsertUtil.combineSelections(selection,
                String.format(Locale.US, "%s LIKE ?", idSetColumn));

        return selection;
    }

    /**
     * Build the array of args for a like-based search of a string-id set.
     * 
     * @param id
     * @return the array with the replaced parameter {@link #buildLikeSelection(String)}.
     */
    public static String[] buildLikeArgs(final int id) {
        String[] outputArgs = null;
        // For id 12 this gives "%#12 %". It matches "#3 #12 " but not "#123 ", because a space
        // must follow the digits.
        final String mediaName = String.format(Locale.US, "%%%s%d%s%%", '#', Integer.valueOf(id),
                ' ');
        outputArgs = UpsertUtil.appendSelectionArgs(outputArgs, new String[] { mediaName });

        return outputArgs;
    }

    /**
     * Serialize a set of ids to a database column.
     * 
     * @param idSet
     * @return the string representation of the id set.
     * @see #getIdSet(Cursor, String)
     */
    public static String serializeIdSet(final Set idSet) {
        // Every element must be an Integer, or the loop throws ClassCastException. For example,
        // {3, 12} gives "#3 #12 " in HashSet iteration order, and an empty set gives "".
        final StringBuilder idHashBuilder = new StringBuilder();
        for (Integer card : (Set<Integer>) idSet) {
            idHashBuilder.append('#');
            idHashBuilder.append(card);
            idHashBuilder.append(' ');
        }

        return idHashBuilder.toString();
    }
}
