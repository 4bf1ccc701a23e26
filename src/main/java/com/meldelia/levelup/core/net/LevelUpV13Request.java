/*
 * Builds requests for the fixed v13 API path, where body methods send their parameters
 * form-encoded rather than as JSON. The query side reuses LevelUpRequest.withQuery, so methods
 * without a body behave as they do in LevelUpRequest. The form body comes from formEncode.
 */
package com.meldelia.levelup.core.net;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

/**
 * A request to version 13 of the web API: POST and PUT send their parameters form-encoded.
 */
public final class LevelUpV13Request extends AbstractRequest {

    public static final Parcelable.Creator<LevelUpV13Request> CREATOR =
            new Parcelable.Creator<LevelUpV13Request>() {
                @Override
                public LevelUpV13Request createFromParcel(final Parcel in) {
                    return new LevelUpV13Request(in);
                }

                @Override
                public LevelUpV13Request[] newArray(final int size) {
                    return new LevelUpV13Request[size];
                }
            };

    /**
     * @param context the context.
     * @param method the HTTP method.
     * @param endpoint the endpoint path below the version.
     * @param parameters the parameters, or null.
     * @param retriever supplies the access token, or null.
     */
    public LevelUpV13Request(final Context context, final HttpMethod method,
            final String endpoint, final Map<String, ?> parameters,
            final AccessTokenCacheRetriever retriever) {
        // Unlike LevelUpRequest, a body method always gets a body and the form content type. With
        // null parameters, that body is the empty string.
        super(method, LevelUpRequest.withQuery(apiUri(context, "v13", endpoint), method,
                parameters), hasBody(method) ? formEncode(parameters) : null,
                hasBody(method) ? "application/x-www-form-urlencoded" : null, retriever);
    }

    private LevelUpV13Request(final Parcel in) {
        super(in);
    }

    /**
     * Uses Uri.Builder's query encoding, so keys and values are percent-escaped and joined with &,
     * in the map's iteration order; e.g. {name=a b, n=2} becomes name=a%20b&n=2.
     */
    private static String formEncode(final Map<String, ?> parameters) {
        final Uri.Builder builder = new Uri.Builder();
        if (null != parameters) {
            for (final Map.Entry<String, ?> entry : parameters.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        final String query = builder.build().getEncodedQuery();
        // A null or empty map yields no query, which becomes an empty body rather than null.
        return null == query ? "" : query;
    }
}
