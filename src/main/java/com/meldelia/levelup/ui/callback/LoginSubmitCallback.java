/*
 * Saves the token from a login response and then replaces the whole task with the code screen.
 * parseResponse keeps one row in the OAuth table by deleting all rows before inserting the new
 * token. onSuccess later starts the code screen with flags that clear the back stack and finishes
 * the current activity.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.content.IntentCompat;

import com.meldelia.levelup.core.model.AccessToken;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.IntentFactory;
import com.yourcompany.android.app.OauthContract;
import com.yourcompany.android.app.StringResourceIds;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the access token of a login and opens the code screen as the only screen.
 */
public final class LoginSubmitCallback extends AbstractSubmitRequestCallback {

    public static final Parcelable.Creator<LoginSubmitCallback> CREATOR =
            createCreator(LoginSubmitCallback.class);

    public LoginSubmitCallback() {
    }

    public LoginSubmitCallback(final Parcel in) {
        super(in);
    }

    @Override
    protected Parcelable parseResponse(final Context context, final LevelUpResponse response)
            throws JSONException {
        final JSONObject json = new JSONObject(response.getData());
        // oauth_token and user_id are both required, and they are read before the delete. A
        // malformed body therefore throws JSONException while the previous token is still stored.
        final AccessToken token = new AccessToken(json.getString("oauth_token"),
                json.getLong("user_id"));
        // One stored token at a time.
        context.getContentResolver().delete(OauthContract.getContentUri(context), null, null);
        context.getContentResolver().insert(OauthContract.getContentUri(context),
                OauthContract.toContentValues(token));
        return null;
    }

    @Override
    protected void onSuccess(final ActivityContext activity, final Parcelable result,
            final boolean cachedDataAvailable) {
        final Intent intent = IntentFactory.createIntent(activity,
                StringResourceIds.levelup_activity_code_screen);
        // NEW_TASK combined with CLEAR_TASK makes the code screen the only activity in a fresh
        // task, so Back does not return to the login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | IntentCompat.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}
