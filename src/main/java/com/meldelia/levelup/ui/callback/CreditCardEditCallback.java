/*
 * Applies a finished promote or remove edit to the local card table. A promotion clears the
 * promoted flag on every row and then sets it on the edited card; a removal deletes that card's
 * row. The choice and the card travel in the Parcel after the base state, so the Parcel
 * constructor and writeToParcel must keep the same order: base state, one byte for promote, then
 * the card.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.CreditCardsContract;

import java.util.Locale;

/**
 * Stores the outcome of a card edit: the card promoted to the default, or removed.
 */
public final class CreditCardEditCallback extends AbstractSubmitRequestCallback {

    public static final Parcelable.Creator<CreditCardEditCallback> CREATOR =
            createCreator(CreditCardEditCallback.class);

    private final boolean promote;

    private final CreditCard card;

    /**
     * @param promote true when the card was promoted, false when it was removed.
     * @param card the card.
     */
    public CreditCardEditCallback(final boolean promote, final CreditCard card) {
        this.promote = promote;
        this.card = card;
    }

    public CreditCardEditCallback(final Parcel in) {
        super(in);
        // Any byte other than 1 reads as false, matching the 1 or 0 that writeToParcel writes.
        promote = 1 == in.readByte();
        card = in.readParcelable(CreditCard.class.getClassLoader());
    }

    @Override
    protected Parcelable parseResponse(final Context context, final LevelUpResponse response) {
        // Both branches match the row by id. For a card with id 42 the selection is "id = ?" with
        // the argument "42".
        final String where = String.format(Locale.US, "%s = ?", "id");
        final String[] args = { Long.toString(card.getId()) };
        if (promote) {
            // Clearing every row first leaves at most one promoted card, and the second update
            // then marks only the matching row. If no row has that id, the table is left with no
            // card promoted.
            context.getContentResolver().update(CreditCardsContract.getContentUri(context),
                    CreditCardsContract.promotedContentValues(false), null, null);
            context.getContentResolver().update(CreditCardsContract.getContentUri(context),
                    CreditCardsContract.promotedContentValues(true), where, args);
        } else {
            // Removal ignores the response body and deletes by id, so a missing row simply deletes
            // nothing.
            context.getContentResolver().delete(CreditCardsContract.getContentUri(context), where,
                    args);
        }
        return null;
    }

    @Override
    protected void onSuccess(final ActivityContext activity, final Parcelable result,
            final boolean cachedDataAvailable) {
        // The stored cards reach the list through its loader.
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (promote ? 1 : 0));
        dest.writeParcelable(card, flags);
    }
}
