/*
 * Holds a location category's numeric id and display name, both immutable once constructed.
 */
package com.meldelia.levelup.core.model;

/**
 * A location category.
 */
public final class Category {
    private final long id;
    private final String name;

    public Category(final long id, final String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
