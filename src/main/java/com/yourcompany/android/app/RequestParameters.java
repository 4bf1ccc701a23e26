package com.yourcompany.android.app;

/**
 * Names of request parameters.
 */
public final class RequestParameters {

    private RequestParameters() {
    }

    /**
     * @return the form key of b inside a: {@code "a[b]"}.
     */
    public static String nestedKey(final String a, final String b) {
        return a + "[" + b + "]";
    }
}
