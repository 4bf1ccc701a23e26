package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;

import com.meldelia.levelup.core.model.Campaign;

import java.util.Locale;

/**
 * An {@link ContentQueryLoader} that loads a {@link Campaign}.
 * 
 */
public final class CampaignLoader extends ContentQueryLoader {
    @Override
    protected final Object buildResult(final Cursor cursor) {
        return new CampaignConverter(context).fromCursor(cursor);
    }

    /**
     * Returns a loader that loads the campaign with the given id.
     * @param context The current context.
     * @param campaignId The campaign id.
     */
    public CampaignLoader(final Context context,
            final long campaignId) {
        // Selects by "id = ?" with the id bound as a string argument; for example, campaign 42
        // gives args {"42"}. Only the first matching row is built.
        super(context, CampaignContract.getContentUri(context), String.format(
                Locale.US, "%s = ?",
                "id"), new String[] { Long
                .toString(campaignId) }, null);
    }
}
