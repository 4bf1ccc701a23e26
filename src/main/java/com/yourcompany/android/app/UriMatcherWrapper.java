package com.yourcompany.android.app;

import android.content.UriMatcher;

/**
 * A wrapper around a {@link UriMatcher}.
 */
public final class UriMatcherWrapper {
    final UriMatcher matcher;

    /**
     * The matcher is stored as passed, so later changes to it are seen through this wrapper.
     */
    public UriMatcherWrapper(final UriMatcher matcher) {
        this.matcher = matcher;
    }
}
