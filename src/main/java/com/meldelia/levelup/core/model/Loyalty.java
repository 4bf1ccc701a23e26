/*
 * Reports a user's loyalty standing at one merchant as a visit count, a progress percent and
 * several MonetaryValue amounts in cents, all fixed at construction. Besides the plain getters,
 * five alias methods return the same stored objects under other names: getLevelValue(),
 * getUnusedValue(), getNextLevelValue(), getRemainingValue() and getCurrentValue() always equal
 * potentialCreditAmount, unlockAmount, spendAmount, spendRemainingAmount and totalVolumeAmount.
 * Nothing is computed, and the amounts are not checked against one another.
 */
package com.meldelia.levelup.core.model;

/**
 * A user's loyalty progress at a merchant: spend {@link #getSpendAmount()} to unlock
 * {@link #getUnlockAmount()}.
 */
public final class Loyalty {
    /**
     * Only stored; the amounts below are kept whether or not loyalty is enabled.
     */
    private final boolean loyaltyEnabled;
    /**
     * Identifies the merchant this standing belongs to; one Loyalty covers one merchant.
     */
    private final long merchantId;
    private final int visitsCount;
    /**
     * Stored as given; nothing here derives it from the spend amounts or limits it to 0 to 100.
     */
    private final int progressPercent;
    private final MonetaryValue unlockAmount;
    private final MonetaryValue spendAmount;
    private final MonetaryValue potentialCreditAmount;
    private final MonetaryValue savingsAmount;
    private final MonetaryValue spendRemainingAmount;
    private final MonetaryValue totalVolumeAmount;

    /**
     * The six MonetaryValue parameters are adjacent and share one type, so a swapped pair still
     * compiles. Keep callers in this order, because the alias getters depend on each field holding
     * its named amount.
     */
    public Loyalty(final boolean loyaltyEnabled, final long merchantId, final int visitsCount,
            final int progressPercent, final MonetaryValue unlockAmount,
            final MonetaryValue spendAmount, final MonetaryValue potentialCreditAmount,
            final MonetaryValue savingsAmount, final MonetaryValue spendRemainingAmount,
            final MonetaryValue totalVolumeAmount) {
        this.loyaltyEnabled = loyaltyEnabled;
        this.merchantId = merchantId;
        this.visitsCount = visitsCount;
        this.progressPercent = progressPercent;
        this.unlockAmount = unlockAmount;
        this.spendAmount = spendAmount;
        this.potentialCreditAmount = potentialCreditAmount;
        this.savingsAmount = savingsAmount;
        this.spendRemainingAmount = spendRemainingAmount;
        this.totalVolumeAmount = totalVolumeAmount;
    }

    public boolean isLoyaltyEnabled() {
        return loyaltyEnabled;
    }

    public long getMerchantId() {
        return merchantId;
    }

    /**
     * @return the number of orders at the merchant.
     */
    public int getVisitsCount() {
        return visitsCount;
    }

    public int getProgressPercent() {
        return progressPercent;
    }

    /**
     * @return the merchant's earn amount: the credit unlocked by spending {@link #getSpendAmount()}.
     */
    public MonetaryValue getUnlockAmount() {
        return unlockAmount;
    }

    public MonetaryValue getSpendAmount() {
        return spendAmount;
    }

    public MonetaryValue getPotentialCreditAmount() {
        return potentialCreditAmount;
    }

    public MonetaryValue getSavingsAmount() {
        return savingsAmount;
    }

    public MonetaryValue getSpendRemainingAmount() {
        return spendRemainingAmount;
    }

    public MonetaryValue getTotalVolumeAmount() {
        return totalVolumeAmount;
    }

    /**
     * @return the credit the user can spend: {@link #getPotentialCreditAmount()}.
     */
    public MonetaryValue getLevelValue() {
        return potentialCreditAmount;
    }

    /**
     * @return the credit not yet earned, which the spend unlocks: {@link #getUnlockAmount()}.
     */
    public MonetaryValue getUnusedValue() {
        return unlockAmount;
    }

    /**
     * @return the spend that unlocks the next credit: {@link #getSpendAmount()}.
     */
    public MonetaryValue getNextLevelValue() {
        return spendAmount;
    }

    /**
     * @return the spend still needed to unlock it: {@link #getSpendRemainingAmount()}.
     */
    public MonetaryValue getRemainingValue() {
        return spendRemainingAmount;
    }

    /**
     * @return the user's total spend at the merchant: {@link #getTotalVolumeAmount()}.
     */
    public MonetaryValue getCurrentValue() {
        return totalVolumeAmount;
    }
}
