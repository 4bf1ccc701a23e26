package com.meldelia.levelup.ui.util;

/**
 * A request code to facilitate callbacks between LevelUp-specific activities. To ensure these codes do not conflict
 * with consumer's codes, challenge codes are offset by 1000 before being sent to the ActivityForResult() callback.
 */
public enum RequestCode {
    /**
     * Cardio.
     */
    CARDIO(0),

    /**
     * Security.
     */
    SECURITY(1),

    /**
     * Payments Ineligible Notifier.
     */
    NOT_PAYMENT_ELIGIBLE(2);

    /**
     * Offset scalar for challenge codes.
     */
    static final int BASE_CODE = 1000;

    final private int mCode;

    /**
     * Creates a new challenge request code.
     *
     * @param code the code index.
     */
    private RequestCode(final int code) {
        // Adds 1000 to the index. For example, SECURITY (1) becomes 1001 and NOT_PAYMENT_ELIGIBLE
        // (2) becomes 1002.
        mCode = code + BASE_CODE;
    }

    /**
     * @param code check to see if this equals the provided code.
     * @return true if the code matches this; otherwise false.
     */
    public boolean equals(final int code) {
        // This is an overload taking an int, not Object.equals. Pass the offset request code
        // received in the result, not the index.
        return (code == mCode);
    }

    /**
     * @return the code to use in startActivityForResult().
     */
    public int getCode() {
        return mCode;
    }
}
