/*
 * Parses the loyalty object for one merchant and writes it to the loyalty provider through
 * UpsertUtil, with merchant_id rather than id as the key column. The refresh base class receives
 * the request and fragment tag, and this subclass adds no parcel state. parseResponse returns
 * null, so the stored row is the only output.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Loyalty;
import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.yourcompany.android.app.LoyaltyContract;
import com.yourcompany.android.app.UpsertUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the user's loyalty at a merchant.
 */
public final class LoyaltyRefreshCallback extends AbstractRefreshCallback {

    public static final Parcelable.Creator<LoyaltyRefreshCallback> CREATOR =
            createCreator(LoyaltyRefreshCallback.class);

    public LoyaltyRefreshCallback(final AbstractRequest request, final String fragmentTag) {
        super(request, fragmentTag);
    }

    public LoyaltyRefreshCallback(final Parcel in) {
        super(in);
    }

    @Override
    protected Parcelable parseResponse(final Context context, final LevelUpResponse response)
            throws JSONException {
        final JSONObject json = new JSONObject(response.getData());
        // merchant_id is the only required field. Absent flags read false, absent counts read 0,
        // and every absent amount becomes a MonetaryValue of 0, so a sparse body still produces a
        // full row.
        final Loyalty loyalty = new Loyalty(json.optBoolean("loyalty_enabled"),
                json.getLong("merchant_id"), json.optInt("orders_count"),
                json.optInt("progress_percentage"),
                new MonetaryValue(json.optLong("merchant_earn_amount")),
                new MonetaryValue(json.optLong("merchant_spend_amount")),
                new MonetaryValue(json.optLong("potential_credit_amount")),
                new MonetaryValue(json.optLong("savings_amount")),
                new MonetaryValue(json.optLong("spend_remaining_amount")),
                new MonetaryValue(json.optLong("total_volume_amount")));
        UpsertUtil.upsert(context, LoyaltyContract.getContentUri(context),
                LoyaltyContract.toContentValues(loyalty), "merchant_id");
        return null;
    }
}
