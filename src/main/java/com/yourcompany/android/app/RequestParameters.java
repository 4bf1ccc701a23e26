/*
 * Builds nested form parameter names.
 */
package com.yourcompany.android.app;

/**
 * Names of request parameters.
 */
public final class RequestParameters {

    private RequestParameters() {
    }

    /**
     * @return the form key of key inside object: {@code "object[key]"}.
     */
    public static String nestedKey(final String object, final String key) {
        // Example: object "user" and key "email" give "user[email]"; neither part is escaped.
        return object + "[" + key + "]";
    }
}
