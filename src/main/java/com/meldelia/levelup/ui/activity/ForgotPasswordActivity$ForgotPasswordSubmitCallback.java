/*
 * Parcelable callback for the forgot-password request. On success it shows a long toast and closes
 * the activity. It adds no fields, so its parcel constructor only passes the parcel to the base
 * class.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.Toast;

import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.StringResourceIds;

public final class ForgotPasswordActivity$ForgotPasswordSubmitCallback extends AbstractSubmitRequestCallback {

    /**
     * Parcelable creator built by the base class helper; it reconstructs this callback through the
     * Parcel constructor.
     */
    public static final android.os.Parcelable.Creator CREATOR =
            createCreator(ForgotPasswordActivity$ForgotPasswordSubmitCallback.class);

    public ForgotPasswordActivity$ForgotPasswordSubmitCallback(Parcel parcel) {
        super(parcel);
    }

    public ForgotPasswordActivity$ForgotPasswordSubmitCallback() {
    }

    @Override
    protected final void onSuccess(ActivityContext context, Parcelable parcelable, boolean cachedDataAvailable) {
        Toast.makeText(context, context.getString(StringResourceIds.levelup_forgot_password_success), Toast.LENGTH_LONG).show();
        // The toast is shown before finish, so the message stays visible after the activity
        // closes.
        context.finish();
    }
}
