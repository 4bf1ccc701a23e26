/*
 * Provides the cause_affiliations table's content Uri, built once under a lock and cached, and
 * maps a CauseAffiliation to its id and percent_donation columns.
 */
package com.yourcompany.android.app;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import com.meldelia.levelup.core.model.CauseAffiliation;

public final class CauseAffiliationContract implements BaseColumns {
    private static volatile Uri cachedUri = null;
    private static final Object[] LOCK = new Object[] {};

    /**
     * The volatile field is read before and again inside the lock, so only one thread builds the
     * Uri and later callers skip locking.
     */
    public static Uri getContentUri(final Context context) {
        Uri returnValue = cachedUri;
        if (null == returnValue) {
            synchronized (LOCK) {
                returnValue = cachedUri;
                if (null == returnValue) {
                    cachedUri = returnValue = BaseUris.getBaseUri(context).buildUpon()
                            .appendPath("cause_affiliations").build();
                }
            }
        }

        return returnValue;
    }

    public static ContentValues toContentValues(final CauseAffiliation causeAffiliation) {
        // Capacity 2 matches the two columns put.
        final ContentValues values = new ContentValues(2);
        values.put("id", causeAffiliation.getId());
        values.put("percent_donation", causeAffiliation.getPercentDonation());
        
        return values;
    }
}
