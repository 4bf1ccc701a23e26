/*
 * Handles payment-token refresh results for LevelUpCodeActivity. It keeps a paymentEnabled flag
 * that travels through the parcel as one byte, and updates the activity's refreshing flag. A
 * not-found failure opens the not-payment-eligible screen. The context passed in must be a
 * LevelUpCodeActivity, or the casts throw ClassCastException.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.core.net.LevelUpStatus;
import com.meldelia.levelup.ui.callback.AbstractPaymentTokenRefreshCallback;
import com.yourcompany.android.app.ActivityContext;

public final class LevelUpCodeActivity$PaymentTokenRefreshCallback extends AbstractPaymentTokenRefreshCallback {

    public static final android.os.Parcelable.Creator CREATOR
        = createCreator(LevelUpCodeActivity$PaymentTokenRefreshCallback.class);
    private final boolean paymentEnabled;

    public LevelUpCodeActivity$PaymentTokenRefreshCallback(Parcel parcel) {
        super(parcel);
        // Read after the base fields to match writeToParcel. A byte of 1 means true and any other
        // value means false.
        paymentEnabled = 1 == parcel.readByte();
    }

    public LevelUpCodeActivity$PaymentTokenRefreshCallback(AbstractRequest request, String fragmentLabel, Boolean enabled) {
        super(request, fragmentLabel);
        // A null Boolean is treated as false, for example when enabled is null.
        if (enabled != null && enabled.booleanValue())
            paymentEnabled = true;
        else
            paymentEnabled = false;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        byte value;
        if (paymentEnabled)
            value = 1;
        else
            value = 0;
        // Appended after the base fields, as the parcel constructor expects.
        parcel.writeByte(value);
    }

    @Override
    protected final void handleFailure(ActivityContext context, LevelUpResponse response, boolean cachedDataAvailable) {
        // Base failure handling runs before the status check.
        super.handleFailure(context, response, cachedDataAvailable);
        boolean refreshing = true;
        // With ERROR_NOT_FOUND the eligibility screen opens and refreshing becomes false. With any
        // other failure status, refreshing is left true.
        if (LevelUpStatus.ERROR_NOT_FOUND == response.getStatus()) {
            LevelUpCodeActivity.showNotPaymentEligible((LevelUpCodeActivity)context);
            refreshing = false;
        }
        ((LevelUpCodeActivity)context).refreshing = refreshing;
    }

    @Override
    protected final void onSuccess(ActivityContext context, Parcelable parcelable, boolean cachedDataAvailable) {
        ((LevelUpCodeActivity)context).refreshing = false;
    }

    @Override
    public final boolean shouldRetry(ActivityContext context, LevelUpResponse response, boolean cachedDataAvailable) {
        // Retries only when payment is off and the status is not ERROR_NOT_FOUND. If payment is
        // on, the result is always false. If payment is off and the status is not found, the
        // result is false.
        boolean retry = false;
        if (!paymentEnabled)
            if (LevelUpStatus.ERROR_NOT_FOUND != response.getStatus())
                retry = true;
        return retry;
    }
}
