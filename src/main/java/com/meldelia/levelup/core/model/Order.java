/*
 * Holds one past order of the user as an immutable record: merchant and location names, a UUID, a
 * transaction time string, and spend, tip and total amounts as MonetaryValue cents.
 */
package com.meldelia.levelup.core.model;

/**
 * A past order (transaction) of the user.
 */
public final class Order {
    private final String uuid;
    private final String merchantName;
    private final String locationName;
    private final MonetaryValue spendAmount;
    private final MonetaryValue tipAmount;
    private final MonetaryValue totalAmount;
    private final String transactedAt;

    /**
     * Three MonetaryValue parameters sit side by side, so spend, tip and total can be swapped
     * without a compile error; keep callers in this order.
     */
    public Order(final String uuid, final String merchantName, final String locationName,
            final MonetaryValue spendAmount, final MonetaryValue tipAmount,
            final MonetaryValue totalAmount, final String transactedAt) {
        this.uuid = uuid;
        this.merchantName = merchantName;
        this.locationName = locationName;
        this.spendAmount = spendAmount;
        this.tipAmount = tipAmount;
        this.totalAmount = totalAmount;
        this.transactedAt = transactedAt;
    }

    public String getMerchantName() { return merchantName; }
    public String getLocationName() { return locationName; }
    public MonetaryValue getSpendAmount() { return spendAmount; }
    public MonetaryValue getTotalAmount() { return totalAmount; }
}
