/*
 * Maps string keys to URIs on top of PreferenceStore. URIs are saved as their string form and
 * parsed back on read, and a null URI removes the key.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.net.Uri;

/**
 * Stores URIs under keys in the preferences table.
 */
public class ApiConfigurationProvider {

    private final Context context;

    public ApiConfigurationProvider(final Context context) {
        // The application context is kept so that a provider made from an activity does not hold
        // that activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Blocking.
     *
     * @param key the key.
     * @return the URI stored under key, or null.
     */
    public Uri findUri(final String key) {
        final String value = PreferenceStore.getValue(context, key);
        return null == value ? null : Uri.parse(value);
    }

    /**
     * Blocking.
     *
     * @param key the key.
     * @param uri the URI to store under key; null deletes it.
     */
    public void saveUri(final String key, final Uri uri) {
        if (null == uri) {
            PreferenceStore.deleteValue(context, key);
        } else {
            PreferenceStore.setValue(context, key, uri.toString());
        }
    }
}
