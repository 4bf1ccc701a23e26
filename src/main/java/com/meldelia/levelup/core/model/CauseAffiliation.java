/*
 * Records which cause, by id, a user donates to and the whole-number percent of savings donated;
 * the percent is stored as given, with no range check.
 */
package com.meldelia.levelup.core.model;

/**
 * The cause a user donates to, and the share of savings donated.
 */
public final class CauseAffiliation {
    private final long id;
    private final int percentDonation;

    public CauseAffiliation(final long id, final int percentDonation) {
        this.id = id;
        this.percentDonation = percentDonation;
    }

    public long getId() {
        return id;
    }

    public int getPercentDonation() {
        return percentDonation;
    }
}
