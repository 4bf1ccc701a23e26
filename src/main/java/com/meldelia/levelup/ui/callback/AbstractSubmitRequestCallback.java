/*
 * Splits a worker's response handling into a background step and a foreground step.
 * processResponse rejects any status but OK and lets parseResponse parse and store the body; a
 * JSON error becomes an ERROR_PARSING response. onResponse then routes by status to onSuccess with
 * the parsed result, or to onFailure, whose default shows the error dialog. The static
 * showErrorDialog is shared with callbacks that handle failures themselves.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;

import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.core.net.LevelUpStatus;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment.UnProcessableResponseException;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.ErrorDialogText;
import com.yourcompany.android.app.MessageDialogFragment;
import com.yourcompany.android.app.UpgradeDialogFragment;

import org.json.JSONException;

/**
 * Callback that parses a successful response and reports success or failure; a failure shows the
 * error dialog unless a subclass handles it.
 */
public abstract class AbstractSubmitRequestCallback extends LevelUpWorkerCallback {

    protected AbstractSubmitRequestCallback() {
    }

    protected AbstractSubmitRequestCallback(final Parcel in) {
        super(in);
    }

    @Override
    public Parcelable processResponse(final Context context, final LevelUpResponse response)
            throws UnProcessableResponseException {
        // Only a successful response is parsed; a failure keeps its response.
        if (LevelUpStatus.OK != response.getStatus()) {
            throw new UnProcessableResponseException(null);
        }
        try {
            return parseResponse(context, response);
        } catch (final JSONException e) {
            // Keeps the original body and HTTP code but sets ERROR_PARSING, so the failure path
            // sees a parse error instead of OK.
            throw new UnProcessableResponseException(new LevelUpResponse(response.getData(),
                    LevelUpStatus.ERROR_PARSING, response.getHttpCode(), null));
        }
    }

    /**
     * Runs in the background for a successful response: parses and stores it.
     *
     * @param context the application context.
     * @param response the response.
     * @return the parsed result, or null.
     * @throws JSONException if the body can't be parsed.
     */
    protected Parcelable parseResponse(final Context context, final LevelUpResponse response)
            throws JSONException {
        // The default parses nothing and returns null; subclasses that store data override it.
        return null;
    }

    @Override
    public void onResponse(final ActivityContext activity, final LevelUpResponse response,
            final Parcelable result, final boolean cachedDataAvailable) {
        // Only status OK reaches onSuccess, and its result may be null, which is what
        // parseResponse returns by default.
        if (LevelUpStatus.OK == response.getStatus()) {
            onSuccess(activity, result, cachedDataAvailable);
        } else {
            onFailure(activity, response, cachedDataAvailable);
        }
    }

    /**
     * @param activity the host activity.
     * @param result what {@link #parseResponse} returned.
     * @param cachedDataAvailable true if the worker's cache held data before the request.
     */
    protected abstract void onSuccess(ActivityContext activity, Parcelable result,
            boolean cachedDataAvailable);

    /**
     * Shows the error dialog.
     *
     * @param activity the host activity.
     * @param response the failed response.
     * @param cachedDataAvailable true if the worker's cache held data before the request.
     */
    protected void onFailure(final ActivityContext activity, final LevelUpResponse response,
            final boolean cachedDataAvailable) {
        // Subclasses that override this without calling super show no dialog, as
        // AbstractRefreshCallback does.
        showErrorDialog(activity, response);
    }

    /**
     * Shows the error dialog for a failed response: the upgrade dialog when the app must be
     * upgraded, else a message dialog with the texts of {@link ErrorDialogText}.
     *
     * @param activity the host activity.
     * @param response the failed response.
     */
    public static void showErrorDialog(final ActivityContext activity,
            final LevelUpResponse response) {
        final FragmentManager fm = activity.getSupportFragmentManager();
        // UPGRADE gets its own dialog; every other status, including ERROR_PARSING, gets a message
        // dialog whose title and text come from ErrorDialogText.
        if (LevelUpStatus.UPGRADE == response.getStatus()) {
            // Each dialog is tagged with its class name, so each kind has a fixed tag in the
            // fragment manager.
            UpgradeDialogFragment.newInstance(activity).show(fm,
                    UpgradeDialogFragment.class.getName());
        } else {
            MessageDialogFragment.newInstance(ErrorDialogText.getTitle(activity, response),
                    ErrorDialogText.getMessage(activity, response)).show(fm,
                    MessageDialogFragment.class.getName());
        }
    }
}
