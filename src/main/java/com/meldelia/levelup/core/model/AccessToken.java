/*
 * Pairs an OAuth access token string with the numeric id of the user it belongs to; both are fixed
 * at construction and exposed only through getters.
 */
package com.meldelia.levelup.core.model;

/**
 * An OAuth access token of a user.
 */
public final class AccessToken {
    private final String accessToken;
    private final long userId;

    public AccessToken(final String accessToken, final long userId) {
        this.accessToken = accessToken;
        this.userId = userId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getUserId() {
        return userId;
    }
}
