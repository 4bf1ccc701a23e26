/*
 * Maps HTTP status codes to the outcomes the app tells apart, and adds values for failures that
 * have no HTTP code.
 */
package com.meldelia.levelup.core.net;

/**
 * Outcome of a request; each error has its own text in the error dialog.
 */
public enum LevelUpStatus {
    /**
     * ERROR_NETWORK and ERROR_PARSING are never returned by fromHttpCode; they are set by other
     * code.
     */
    OK, ERROR_NETWORK, ERROR_SERVER, ERROR_NOT_FOUND, ERROR_LOGIN_REQUIRED, ERROR_MAINTENANCE,
    UPGRADE, ERROR_PARSING;

    /**
     * @param httpCode the HTTP status code of a response.
     * @return the status for the code.
     */
    public static LevelUpStatus fromHttpCode(final int httpCode) {
        // Any 2xx code counts as success; e.g. 204 gives OK.
        if (httpCode >= 200 && httpCode < 300) {
            return OK;
        }
        switch (httpCode) {
            case 401:
                return ERROR_LOGIN_REQUIRED;
            case 404:
                return ERROR_NOT_FOUND;
            case 426:
                return UPGRADE;
            case 503:
                return ERROR_MAINTENANCE;
            // Every other code, including 3xx, 400, 500 and 0, falls through to ERROR_SERVER.
            default:
                return ERROR_SERVER;
        }
    }
}
