/*
 * Turns a claim's JSON object into a Claim.
 */
package com.yourcompany.android.app;

import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.model.MonetaryValue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses a claim from the web API's JSON.
 */
public final class ClaimParser {

    /**
     * @param json the claim: {@code campaign_id, code, id, value_amount, value_remaining_amount}.
     * @return the claim.
     * @throws JSONException if a required field is missing.
     */
    public Claim parse(final JSONObject json) throws JSONException {
        // getLong throws when campaign_id, id or value_amount is missing or not numeric. A missing
        // value_remaining_amount becomes 0 and a missing code becomes null.
        return new Claim(json.getLong("campaign_id"), optString(json, "code"), json.getLong("id"),
                new MonetaryValue(json.getLong("value_amount")),
                new MonetaryValue(json.optLong("value_remaining_amount")));
    }

    /**
     * @return the string value, or null when absent or JSON null.
     */
    public static String optString(final JSONObject json, final String name) {
        // isNull covers both an absent key and JSON null; otherwise optString converts non-string
        // values, so 5 comes back as "5".
        return json.isNull(name) ? null : json.optString(name);
    }
}
