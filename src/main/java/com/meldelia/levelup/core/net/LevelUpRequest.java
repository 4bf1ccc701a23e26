/*
 * Builds a web API request by turning a version, an endpoint and a parameter map into a URI, a
 * body and a content type, all handed to the parent request class. For methods without a body, the
 * parameters are appended to the query string. For methods with a body, the whole map is
 * serialised as one JSON object instead. A second constructor takes a ready-made URI with nothing
 * added, and the parcel constructor restores the parent's state.
 */
package com.meldelia.levelup.core.net;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.Map;

/**
 * A request to the JSON web API: GET and DELETE send their parameters in the query, POST and PUT
 * as a JSON object in the body.
 */
public class LevelUpRequest extends AbstractRequest {

    public static final Parcelable.Creator<LevelUpRequest> CREATOR =
            new Parcelable.Creator<LevelUpRequest>() {
                @Override
                public LevelUpRequest createFromParcel(final Parcel in) {
                    return new LevelUpRequest(in);
                }

                @Override
                public LevelUpRequest[] newArray(final int size) {
                    return new LevelUpRequest[size];
                }
            };

    /**
     * @param context the context.
     * @param method the HTTP method.
     * @param version the API version, e.g. "v14".
     * @param endpoint the endpoint path below the version.
     * @param parameters the parameters, or null.
     * @param retriever supplies the access token, or null.
     */
    public LevelUpRequest(final Context context, final HttpMethod method, final String version,
            final String endpoint, final Map<String, ?> parameters,
            final AccessTokenCacheRetriever retriever) {
        // All three values are computed inside the super call. A body method with parameters gets
        // the map as JSON and application/json. A body method with null parameters still gets that
        // content type but no body. Other methods get neither.
        super(method, withQuery(apiUri(context, version, endpoint), method, parameters),
                hasBody(method) && null != parameters ? new JSONObject(parameters).toString()
                        : null, hasBody(method) ? "application/json" : null, retriever);
    }

    /**
     * @param context the context.
     * @param method the HTTP method.
     * @param uri the full URI.
     * @param retriever supplies the access token, or null.
     */
    public LevelUpRequest(final Context context, final HttpMethod method, final Uri uri,
            final AccessTokenCacheRetriever retriever) {
        // The URI is used as given, with no query, body or content type added, even for methods
        // that normally carry a body.
        super(method, uri.toString(), null, null, retriever);
    }

    protected LevelUpRequest(final Parcel in) {
        super(in);
    }

    /**
     * Also used by LevelUpV13Request. Parameters become query pairs only when the method has no
     * body, so body methods keep the bare path. Values pass through String.valueOf, so a null
     * value becomes the text null; e.g. {id=5} on GET gives ...?id=5.
     */
    static String withQuery(final Uri.Builder builder, final HttpMethod method,
            final Map<String, ?> parameters) {
        if (!hasBody(method) && null != parameters) {
            for (final Map.Entry<String, ?> entry : parameters.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build().toString();
    }
}
