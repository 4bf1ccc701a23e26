/*
 * Pairs the numeric id of a payment token with the data string carried in the user's payment code;
 * both are set once and never change.
 */
package com.meldelia.levelup.core.model;

/**
 * The token encoded in the user's payment code.
 */
public final class PaymentToken {
    private final long id;
    private final String data;

    public PaymentToken(final long id, final String data) {
        this.id = id;
        this.data = data;
    }

    public long getId() {
        return id;
    }

    public String getData() {
        return data;
    }
}
