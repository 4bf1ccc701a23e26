/*
 * Collects column definitions in call order and joins them into one CREATE TABLE statement. Every
 * add method returns the builder so calls can chain, and build can be called any number of times.
 */
package com.meldelia.levelup.core.storage.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Builds the SQL of a CREATE TABLE statement.
 */
public final class SQLiteTableBuilder {
    /**
     * Column types.
     */
    public enum DBColumnType {
        /**
         * The type names go into the SQL as written; SQLite gives a BOOLEAN column numeric
         * affinity.
         */
        INTEGER, TEXT, BOOLEAN, BLOB
    }

    private final String tableName;
    /**
     * Column definitions in the order they were added, which is their order in the table.
     */
    private final List<String> columns = new ArrayList<String>();

    public SQLiteTableBuilder(final String tableName) {
        this.tableName = tableName;
    }

    /**
     * Adds the auto-increment integer primary key column.
     */
    public SQLiteTableBuilder addPrimaryKey(final String name) {
        // Locale.US keeps the formatted SQL independent of the device locale.
        columns.add(String.format(Locale.US, "%s INTEGER PRIMARY KEY AUTOINCREMENT", name));
        return this;
    }

    /**
     * Adds a column.
     *
     * @param flags 2 for NOT NULL, 4 for UNIQUE, or both.
     */
    public SQLiteTableBuilder addColumn(final String name, final DBColumnType type, final int flags) {
        // flags is a bit mask: 2 adds NOT NULL, 4 adds UNIQUE, 6 adds both, and other bits are
        // ignored. E.g. (email, TEXT, 6) gives email TEXT UNIQUE NOT NULL.
        columns.add(String.format(Locale.US, "%s %s%s%s", name, type.name(),
                0 != (flags & 4) ? " UNIQUE" : "", 0 != (flags & 2) ? " NOT NULL" : ""));
        return this;
    }

    /**
     * @return the CREATE TABLE statement.
     */
    public String build() {
        // Names are not quoted or escaped, so they must be plain identifiers. E.g. table users
        // with _id and email gives CREATE TABLE users (_id INTEGER PRIMARY KEY AUTOINCREMENT,
        // email TEXT).
        return String.format(Locale.US, "CREATE TABLE %s (%s)", tableName,
                android.text.TextUtils.join(", ", columns));
    }
}
