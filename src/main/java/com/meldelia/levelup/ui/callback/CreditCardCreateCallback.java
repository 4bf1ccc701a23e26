/*
 * Writes the single card that a create request returns into the card provider as one batch, and
 * closes the screen on success. The card is parsed with CreditCardsRefreshCallback.parseCard, so
 * both callbacks share one JSON mapping. The operations come from
 * CreditCardsContract.buildInsertOperations and are applied under the authority of the card
 * content URI.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.content.OperationApplicationException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.meldelia.levelup.core.net.LevelUpResponse;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.CreditCardsContract;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the card a create request returns and closes the screen.
 */
public final class CreditCardCreateCallback extends AbstractSubmitRequestCallback {

    public static final Parcelable.Creator<CreditCardCreateCallback> CREATOR =
            createCreator(CreditCardCreateCallback.class);

    public CreditCardCreateCallback() {
    }

    public CreditCardCreateCallback(final Parcel in) {
        super(in);
    }

    @Override
    protected Parcelable parseResponse(final Context context, final LevelUpResponse response)
            throws JSONException {
        // The two checked exceptions of applyBatch are wrapped in IllegalStateException because
        // parseResponse declares only JSONException.
        try {
            context.getContentResolver().applyBatch(
                    CreditCardsContract.getContentUri(context).getAuthority(),
                    CreditCardsContract.buildInsertOperations(context, CreditCardsRefreshCallback
                            .parseCard(new JSONObject(response.getData()))));
        } catch (final RemoteException e) {
            throw new IllegalStateException(e);
        } catch (final OperationApplicationException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }

    @Override
    protected void onSuccess(final ActivityContext activity, final Parcelable result,
            final boolean cachedDataAvailable) {
        // Closes the create screen. Failures keep the base class's handling because onFailure is
        // not overridden here.
        activity.finish();
    }
}
