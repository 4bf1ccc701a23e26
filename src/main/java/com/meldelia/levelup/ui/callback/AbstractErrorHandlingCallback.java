/*
 * Maps the submit callback's outcome onto two hooks. Success calls only
 * onFacebookConnectionSucceeded. Failure first lets the superclass show the error dialog, then
 * calls onFacebookConnectionFailed.
 */
package com.meldelia.levelup.ui.callback;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.net.LevelUpResponse;
import com.yourcompany.android.app.ActivityContext;

/**
 * Submit callback for a Facebook connection change: reports the outcome to its hooks; a failure
 * also shows the error dialog.
 */
public abstract class AbstractErrorHandlingCallback extends AbstractSubmitRequestCallback {

    protected AbstractErrorHandlingCallback() {
    }

    protected AbstractErrorHandlingCallback(final Parcel in) {
        super(in);
    }

    @Override
    protected void onSuccess(final ActivityContext activity, final Parcelable result,
            final boolean cachedDataAvailable) {
        onFacebookConnectionSucceeded(activity);
    }

    @Override
    protected void onFailure(final ActivityContext activity, final LevelUpResponse response,
            final boolean cachedDataAvailable) {
        // The error dialog is shown before the failure hook runs.
        super.onFailure(activity, response, cachedDataAvailable);
        onFacebookConnectionFailed(activity);
    }

    /**
     * @param activity the host activity.
     */
    public abstract void onFacebookConnectionFailed(ActivityContext activity);

    /**
     * @param activity the host activity.
     */
    public abstract void onFacebookConnectionSucceeded(ActivityContext activity);
}
