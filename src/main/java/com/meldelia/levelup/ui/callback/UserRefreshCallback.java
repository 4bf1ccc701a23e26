/*
 * Parses the current user from a response and makes it the only row of the user table:
 * parseResponse deletes every row, then inserts the new one. parseUser holds the JSON-to-User
 * mapping on its own and needs no context.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.MonetaryValue;
import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.yourcompany.android.app.ClaimParser;
import com.yourcompany.android.app.UserContract;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the current user.
 */
public final class UserRefreshCallback extends AbstractRefreshCallback {

    public static final Parcelable.Creator<UserRefreshCallback> CREATOR =
            createCreator(UserRefreshCallback.class);

    public UserRefreshCallback(final AbstractRequest request, final String fragmentTag) {
        super(request, fragmentTag);
    }

    public UserRefreshCallback(final Parcel in) {
        super(in);
    }

    @Override
    protected Parcelable parseResponse(final Context context, final LevelUpResponse response)
            throws JSONException {
        // Parsing happens before the delete, so a body without id throws JSONException and leaves
        // the old user in place.
        final User user = parseUser(new JSONObject(response.getData()));
        // The table holds the one current user.
        context.getContentResolver().delete(UserContract.getContentUri(context), null, null);
        context.getContentResolver().insert(UserContract.getContentUri(context),
                UserContract.toContentValues(user));
        return null;
    }

    /**
     * @param json the user as the web API sends it.
     * @return the user.
     * @throws JSONException if the id is missing.
     */
    public static User parseUser(final JSONObject json) throws JSONException {
        // Only id is required. Missing flags read false, missing counts read 0, and both missing
        // amounts become a MonetaryValue of 0.
        return new User(json.getLong("id"), ClaimParser.optString(json, "born_at"),
                json.optBoolean("connected_to_facebook"), ClaimParser.optString(json, "email"),
                ClaimParser.optString(json, "first_name"), ClaimParser.optString(json, "gender"),
                ClaimParser.optString(json, "last_name"), json.optInt("merchants_visited_count"),
                json.optInt("order_count"), ClaimParser.optString(json, "terms_accepted_at"),
                new MonetaryValue(json.optLong("global_credit_amount")),
                new MonetaryValue(json.optLong("total_savings_amount")));
    }
}
