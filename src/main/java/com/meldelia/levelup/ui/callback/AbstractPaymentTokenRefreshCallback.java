/*
 * A payment-token refresh with a special not-found case. processResponse handles not found before
 * the inherited check, which would reject every status other than OK. An OK response reaches
 * parseResponse, which replaces the stored token with the one in the body. Both paths return null,
 * so the stored rows, not the result, are the outcome.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.PaymentToken;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.core.net.LevelUpStatus;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment.UnProcessableResponseException;
import com.yourcompany.android.app.PaymentTokenContract;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the user's payment token. Not found means the user has none (not payment eligible): the
 * stored token is deleted and the refresh still counts as done.
 */
public abstract class AbstractPaymentTokenRefreshCallback extends AbstractRefreshCallback {

    protected AbstractPaymentTokenRefreshCallback(final AbstractRequest request,
            final String fragmentTag) {
        super(request, fragmentTag);
    }

    protected AbstractPaymentTokenRefreshCallback(final Parcel in) {
        super(in);
    }

    @Override
    public Parcelable processResponse(final Context context, final LevelUpResponse response)
            throws UnProcessableResponseException {
        // Checked before super.processResponse, which throws for any status other than OK.
        if (LevelUpStatus.ERROR_NOT_FOUND == response.getStatus()) {
            context.getContentResolver().delete(PaymentTokenContract.getContentUri(context), null,
                    null);
            return null;
        }
        return super.processResponse(context, response);
    }

    @Override
    protected Parcelable parseResponse(final Context context, final LevelUpResponse response)
            throws JSONException {
        // The body must hold a numeric "id" and a string "data"; a missing or mistyped field
        // throws JSONException, which the inherited processResponse turns into an ERROR_PARSING
        // response.
        final JSONObject json = new JSONObject(response.getData());
        final PaymentToken token = new PaymentToken(json.getLong("id"), json.getString("data"));
        // Deleting every row before the insert leaves only the new token stored.
        context.getContentResolver().delete(PaymentTokenContract.getContentUri(context), null,
                null);
        context.getContentResolver().insert(PaymentTokenContract.getContentUri(context),
                PaymentTokenContract.toContentValues(token));
        return null;
    }
}
