/*
 * Builds the users table's content URI once per process, as "users" under the BaseUris base. It
 * also converts a User into the twelve columns that UserConverter reads back by the same names.
 * facebookConnectionValues gives a one-column set for updating only the connection flag.
 */
package com.yourcompany.android.app;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.model.User;

/**
 * Content URI of the users table, and the mapping from a User to a row.
 */
public final class UserContract implements BaseColumns {
    /**
     * Volatile so threads that skip the lock still see a fully built URI once it is published.
     */
    private static volatile Uri cachedUri = null;
    private static final Object[] LOCK = new Object[] {};

    public static Uri getContentUri(final Context context) {
        Uri returnValue = cachedUri;
        if (null == returnValue) {
            // The second read under the lock keeps two threads that both saw null from building
            // and storing the URI twice.
            synchronized (LOCK) {
                returnValue = cachedUri;
                if (null == returnValue) {
                    cachedUri = returnValue = BaseUris.getBaseUri(context).buildUpon()
                            .appendPath("users").build();
                }
            }
        }

        return returnValue;
    }

    public static ContentValues toContentValues(final User user) {
        // Capacity 12 matches the twelve columns put below.
        final ContentValues values = new ContentValues(12);
        values.put("id", user.getId());
        values.put("born_at", user.getBornAt());
        values.put("connected_to_facebook", user.isConnectedToFacebook());
        values.put("email", user.getEmail());
        values.put("first_name", user.getFirstName());
        values.put("gender", user.getGender());
        values.put("last_name", user.getLastName());
        values.put("merchants_visited_count", user.getMerchantsVisitedCount());
        values.put("order_count", user.getOrderCount());
        values.put("terms_accepted_at", user.getTermsAcceptedAt());
        // Money is stored as the raw long amount of each MonetaryValue; UserConverter wraps it in
        // a new MonetaryValue again.
        values.put("global_credit_amount", user.getGlobalCredit().getAmount());
        values.put("total_savings_amount", user.getTotalSavings().getAmount());

        return values;
    }

    /**
     * Holds only the Facebook connection flag, for an update of the user row.
     */
    public static ContentValues facebookConnectionValues(final boolean connected) {
        final ContentValues values = new ContentValues(1);
        values.put("connected_to_facebook", connected);

        return values;
    }
}
