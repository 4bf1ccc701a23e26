/*
 * Stores one order by deleting any row with the same uuid and inserting a fresh one. The row is
 * built straight into ContentValues without a model object. Only uuid is required. The listed text
 * and amount columns are copied by name, so each JSON key must equal its column name.
 */
package com.meldelia.levelup.ui.callback;

import android.content.ContentValues;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.yourcompany.android.app.ClaimParser;
import com.yourcompany.android.app.OrderContract;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores an order, replacing its row.
 */
public final class OrderRefreshCallback extends AbstractRefreshCallback {

    public static final Parcelable.Creator<OrderRefreshCallback> CREATOR =
            createCreator(OrderRefreshCallback.class);

    public OrderRefreshCallback(final AbstractRequest request, final String fragmentTag) {
        super(request, fragmentTag);
    }

    public OrderRefreshCallback(final Parcel in) {
        super(in);
    }

    @Override
    protected Parcelable parseResponse(final Context context, final LevelUpResponse response)
            throws JSONException {
        final JSONObject json = new JSONObject(response.getData());
        // The columns OrderConverter reads, and created_at (NOT NULL).
        final ContentValues values = new ContentValues();
        // getString throws JSONException for a missing uuid before anything is deleted.
        values.put("uuid", json.getString("uuid"));
        for (final String column : new String[] { "created_at", "merchant_name", "location_name",
                "transacted_at" }) {
            values.put(column, ClaimParser.optString(json, column));
        }
        for (final String column : new String[] { "spend_amount", "tip_amount", "total_amount" }) {
            // Absent amounts are stored as 0 rather than null.
            values.put(column, json.optLong(column));
        }
        // The delete and the insert replace the whole row, so columns not written here do not keep
        // their old values. The two calls are separate and not atomic.
        context.getContentResolver().delete(OrderContract.getContentUri(context), "uuid = ?",
                new String[] { values.getAsString("uuid") });
        context.getContentResolver().insert(OrderContract.getContentUri(context), values);
        return null;
    }
}
