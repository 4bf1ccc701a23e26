package com.yourcompany.android.app;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.model.CreditCard;

import java.util.ArrayList;

/**
 * Contract for the credit_cards table.
 */
public final class CreditCardsContract implements BaseColumns {

    /**
     * Used only as a monitor for the lazy URI initialisation.
     */
    private static final Object[] LOCK = new Object[0];

    private static volatile Uri contentUri = null;

    /**
     * Gets the canonical content URI for the {@code /credit_cards} URI.
     *
     * @param context the context required to build the base URI
     * @return the content URI
     */
    public static Uri getContentUri(Context context) {
        // Double-checked locking. The volatile field is read once into a local and checked again
        // under the lock, so the URI is built at most once and published fully built.
        Uri result = contentUri;
        if (result == null) {
            synchronized (LOCK) {
                result = contentUri;
                if (result == null) {
                    contentUri = result = BaseUris.getBaseUri(context)
                            .buildUpon()
                            .appendPath("credit_cards")
                            .build();
                }
            }
        }
        return result;
    }

    /**
     * Builds a set of {@link ContentProviderOperation}s that will insert the provided LevelUp
     * credit card.
     *
     * @param context {@link Context} to build the URI from.
     * @param creditCard {@link CreditCard} to insert.
     * @return a list of {@link ContentProviderOperation}s
     */
    public static ArrayList<ContentProviderOperation> buildInsertOperations(Context context,
            CreditCard creditCard) {
        final ArrayList<ContentProviderOperation> results =
                new ArrayList<ContentProviderOperation>();

        // The credit_cards table declares id INTEGER UNIQUE NOT NULL, so inserting a card whose id
        // is already stored fails on that constraint.
        results.add(ContentProviderOperation.newInsert(getContentUri(context))
                .withValues(toContentValues(creditCard)).build());

        return results;
    }

    /**
     * Keys must match the credit_cards column names created in LevelUpDatabaseHelper. A key with
     * no matching column makes the insert fail.
     */
    public static ContentValues toContentValues(CreditCard creditCard) {
        final ContentValues contentValues = new ContentValues(7);
        contentValues.put("description", creditCard.getDescription());
        contentValues.put("expiration_month", creditCard.getExpirationMonth());
        contentValues.put("expiration_year", creditCard.getExpirationYear());
        contentValues.put("id", creditCard.getId());
        contentValues.put("last_4", creditCard.getLast4());
        contentValues.put("promoted", creditCard.isPromoted());
        contentValues.put("type", creditCard.getType());
        contentValues.put("bin", creditCard.getBin());
        return contentValues;
    }

    /**
     * Holds only the promoted column, so an update with these values changes promotion and leaves
     * the other columns as they are.
     */
    public static ContentValues promotedContentValues(boolean promoted) {
        final ContentValues contentValues = new ContentValues(1);
        contentValues.put("promoted", promoted);
        return contentValues;
    }
}
