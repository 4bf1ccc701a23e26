/*
 * Fetches the user's cards and replaces the card table with them. refresh starts a worker
 * fragment, tagged with this class's name, that sends a GET for credit_cards at v14 with a cached
 * access token and is given the card content URI. The fragment later hands the response to this
 * callback, whose parseResponse deletes every stored card and inserts one row per array element.
 * parseCard is also called by the create callback, so it is the shared mapping from a card object
 * to the model.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.FragmentManager;

import com.meldelia.levelup.core.model.CreditCard;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.yourcompany.android.app.CreditCardsContract;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.yourcompany.android.app.ClaimParser.optString;

/**
 * Replaces the stored credit cards with the user's cards.
 */
public final class CreditCardsRefreshCallback extends AbstractRefreshCallback {

    public static final Parcelable.Creator<CreditCardsRefreshCallback> CREATOR =
            createCreator(CreditCardsRefreshCallback.class);

    public CreditCardsRefreshCallback(final AbstractRequest request, final String fragmentTag) {
        super(request, fragmentTag);
    }

    public CreditCardsRefreshCallback(final Parcel in) {
        super(in);
    }

    /**
     * Requests the user's cards unless a request is already running.
     *
     * @param context the context.
     * @param fragmentManager the fragment manager of the screen.
     */
    public static void refresh(final Context context, final FragmentManager fragmentManager) {
        final String tag = CreditCardsRefreshCallback.class.getName();
        // The tag lookup makes repeated calls a no-op while a fragment with this tag is still
        // attached. The same tag is also passed to the callback.
        if (null == fragmentManager.findFragmentByTag(tag)) {
            final AbstractRequest request = new LevelUpRequest(context, HttpMethod.GET, "v14",
                    "credit_cards", null, new AccessTokenCacheRetriever());
            fragmentManager.beginTransaction().add(LevelUpWorkerFragment.newInstance(request,
                    new CreditCardsRefreshCallback(request, tag),
                    CreditCardsContract.getContentUri(context), null, null), tag).commit();
        }
    }

    @Override
    protected Parcelable parseResponse(final Context context, final LevelUpResponse response)
            throws JSONException {
        final JSONArray cards = new JSONArray(response.getData());
        // Deleting first means cards that are absent from the response disappear locally, and an
        // empty array leaves the table empty. The delete and the inserts are separate calls, so a
        // JSONException on one element leaves only the cards inserted before it.
        context.getContentResolver().delete(CreditCardsContract.getContentUri(context), null,
                null);
        for (int i = 0; i < cards.length(); i++) {
            context.getContentResolver().insert(CreditCardsContract.getContentUri(context),
                    CreditCardsContract.toContentValues(parseCard(cards.getJSONObject(i))));
        }
        return null;
    }

    /**
     * @param json a card as the web API sends it.
     * @return the card.
     * @throws JSONException if the id is missing.
     */
    public static CreditCard parseCard(final JSONObject json) throws JSONException {
        // Only id is required, and getLong throws JSONException without it. promoted defaults to
        // false when absent.
        return new CreditCard(optString(json, "description"), optString(json, "expiration_month"),
                optString(json, "expiration_year"), json.getLong("id"), optString(json, "last_4"),
                json.optBoolean("promoted"), optString(json, "type"), optString(json, "bin"));
    }
}
