package com.yourcompany.android.app;

/**
 * A View interface to display a loyalty or rewards program's value.
 */
public interface ProgressView {
    /**
     * Set the data on this progress view.
     *
     * @param progress the program.
     */
    void setData(final LoyaltyProgress progress);
}
