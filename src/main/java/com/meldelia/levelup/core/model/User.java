/*
 * Holds the logged-in user's profile, counts and money totals as an immutable record filled by one
 * twelve-argument constructor. Birth and terms-acceptance times are kept as the strings supplied,
 * not parsed, so any date handling happens wherever they are read. Credit and savings are
 * MonetaryValue amounts in cents.
 */
package com.meldelia.levelup.core.model;

/**
 * The logged-in user.
 */
public final class User {
    private final long id;
    private final String bornAt;
    private final boolean connectedToFacebook;
    private final String email;
    private final String firstName;
    private final String gender;
    private final String lastName;
    /**
     * merchantsVisitedCount and orderCount are adjacent int parameters, so swapping them at a call
     * site compiles; nothing checks that they are non-negative.
     */
    private final int merchantsVisitedCount;
    private final int orderCount;
    private final String termsAcceptedAt;
    private final MonetaryValue globalCredit;
    private final MonetaryValue totalSavings;

    /**
     * Several String parameters are adjacent, such as email, firstName, gender and lastName, so
     * the argument order must match exactly; a swap only shows up as wrong data.
     */
    public User(final long id, final String bornAt, final boolean connectedToFacebook,
            final String email, final String firstName, final String gender,
            final String lastName, final int merchantsVisitedCount, final int orderCount,
            final String termsAcceptedAt, final MonetaryValue globalCredit,
            final MonetaryValue totalSavings) {
        this.id = id;
        this.bornAt = bornAt;
        this.connectedToFacebook = connectedToFacebook;
        this.email = email;
        this.firstName = firstName;
        this.gender = gender;
        this.lastName = lastName;
        this.merchantsVisitedCount = merchantsVisitedCount;
        this.orderCount = orderCount;
        this.termsAcceptedAt = termsAcceptedAt;
        this.globalCredit = globalCredit;
        this.totalSavings = totalSavings;
    }

    public long getId() {
        return id;
    }

    public String getBornAt() {
        return bornAt;
    }

    public boolean isConnectedToFacebook() {
        return connectedToFacebook;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getLastName() {
        return lastName;
    }

    public int getMerchantsVisitedCount() {
        return merchantsVisitedCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getTermsAcceptedAt() {
        return termsAcceptedAt;
    }

    public MonetaryValue getGlobalCredit() {
        return globalCredit;
    }

    public MonetaryValue getTotalSavings() {
        return totalSavings;
    }
}
