/*
 * Describes one HTTP call to the web API, with its method, absolute URL, optional body and content
 * type, plus an optional source for the access token, and lets it travel between Android
 * components as a Parcel. apiUri and hasBody are static helpers for building the URL from
 * configured resources and for deciding whether a method carries a body. getUrl parses the stored
 * URL string, and getHeaders assembles the headers, fetching the token at that moment; the token
 * string itself is never a field of the request.
 */
package com.meldelia.levelup.core.net;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.StringResourceIds;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * A request to the web API: method, URL, headers and body.
 */
public abstract class AbstractRequest implements Parcelable {

    private final HttpMethod method;
    private final String url;
    private final String body;
    private final String contentType;
    private final AccessTokenCacheRetriever retriever;

    /**
     * @param method the HTTP method.
     * @param url the full URL.
     * @param body the body, or null.
     * @param contentType the body's content type, or null.
     * @param retriever supplies the access token sent with the request, or null for none.
     */
    protected AbstractRequest(final HttpMethod method, final String url, final String body,
            final String contentType, final AccessTokenCacheRetriever retriever) {
        this.method = method;
        this.url = url;
        this.body = body;
        this.contentType = contentType;
        this.retriever = retriever;
    }

    /**
     * @param in the parcel written by {@link #writeToParcel(Parcel, int)}.
     */
    protected AbstractRequest(final Parcel in) {
        // Reads fields in writeToParcel's order. The method travels as its enum name and valueOf
        // turns it back, throwing IllegalArgumentException for a name HttpMethod does not have.
        this(HttpMethod.valueOf(in.readString()), in.readString(), in.readString(),
                in.readString(), (AccessTokenCacheRetriever) in
                        .readParcelable(AccessTokenCacheRetriever.class.getClassLoader()));
    }

    /**
     * @return {scheme}://{authority}/{version}/{endpoint} as the string resources configure it.
     */
    protected static Uri.Builder apiUri(final Context context, final String version,
            final String endpoint) {
        // appendEncodedPath adds the version and endpoint without escaping, so an endpoint holding
        // several segments such as "users/1" keeps its slashes.
        return new Uri.Builder()
                .scheme(context.getString(StringResourceIds.levelup_api_scheme))
                .encodedAuthority(context.getString(StringResourceIds.levelup_api_authority))
                .appendEncodedPath(version).appendEncodedPath(endpoint);
    }

    /**
     * @return true if this method sends its parameters in the body.
     */
    protected static boolean hasBody(final HttpMethod method) {
        return HttpMethod.POST == method || HttpMethod.PUT == method;
    }

    /**
     * @param context the context.
     * @return the full URL.
     * @throws BadRequestException if the URL is malformed.
     */
    public URL getUrl(final Context context) throws BadRequestException {
        // The context is not used. The stored string is parsed as is, and a malformed one is
        // rethrown as BadRequestException, so callers handle a single checked type.
        try {
            return new URL(url);
        } catch (final MalformedURLException e) {
            throw new BadRequestException(e);
        }
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getBody() {
        return body;
    }

    /**
     * Blocking when the request sends an access token (reads it from the provider).
     *
     * @param context the context.
     * @return the headers to send.
     */
    public Map<String, String> getHeaders(final Context context) {
        final Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept", "application/json");
        if (null != contentType) {
            headers.put("Content-Type", contentType);
        }
        // A null retriever and a null token both leave out the Authorization header, so the
        // request goes unauthenticated.
        final String token = null == retriever ? null : retriever.getAccessToken(context);
        if (null != token) {
            // The header value is the word token, a space, then the token.
            headers.put("Authorization", "token " + token);
        }
        return headers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(method.name());
        dest.writeString(url);
        dest.writeString(body);
        dest.writeString(contentType);
        dest.writeParcelable(retriever, flags);
    }

    @Override
    public String toString() {
        // Only the method and URL appear, so this string form never includes the body or headers.
        return method + " " + url;
    }

    /**
     * Thrown when a request can't be turned into a URL.
     */
    public static final class BadRequestException extends Exception {
        private static final long serialVersionUID = 1L;

        public BadRequestException(final Throwable cause) {
            super(cause);
        }
    }
}
