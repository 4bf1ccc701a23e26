/*
 * Turns a JSON array of categories into rows of the category provider, with one UpsertUtil call
 * per element keyed on id. Both outcome hooks are overridden with empty bodies, so neither a
 * success nor a failure touches the screen. The no-argument constructor serves new requests, and
 * the Parcel constructor is the one CREATOR reaches by reflection.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Category;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.CategoryContract;
import com.yourcompany.android.app.UpsertUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores the location categories; a failure keeps the cached ones without a dialog.
 */
public final class CategoriesCacheCallback extends AbstractSubmitRequestCallback {

    public static final Parcelable.Creator<CategoriesCacheCallback> CREATOR =
            createCreator(CategoriesCacheCallback.class);

    public CategoriesCacheCallback() {
    }

    public CategoriesCacheCallback(final Parcel in) {
        super(in);
    }

    @Override
    protected Parcelable parseResponse(final Context context, final LevelUpResponse response)
            throws JSONException {
        final JSONArray categories = new JSONArray(response.getData());
        // An empty array writes nothing and still returns normally. Each element needs id and
        // name, since getLong and getString throw JSONException if either is missing. The elements
        // before a bad one are already stored when that happens.
        for (int i = 0; i < categories.length(); i++) {
            final JSONObject json = categories.getJSONObject(i);
            UpsertUtil.upsert(context, CategoryContract.getContentUri(context),
                    CategoryContract.toContentValues(new Category(json.getLong("id"),
                            json.getString("name"))), "id");
        }
        return null;
    }

    @Override
    protected void onSuccess(final ActivityContext activity, final Parcelable result,
            final boolean cachedDataAvailable) {
        // The stored categories reach the screen through its loader.
    }

    @Override
    protected void onFailure(final ActivityContext activity, final LevelUpResponse response,
            final boolean cachedDataAvailable) {
        // Categories only filter the list: no dialog.
    }
}
