/*
 * Performs one blocking HTTP exchange per send and wraps the outcome in a response: the body, a
 * status derived from the HTTP code, the raw code, and the next-page URL from the Link header. Any
 * exception along the way becomes a network-error response with code 0, and the connection is
 * always disconnected. Android forbids network access on the main thread, so call it from a worker
 * thread.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.core.net.LevelUpStatus;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Sends requests over HttpURLConnection. Blocking; never throws: a failure to reach the server is
 * the status {@link LevelUpStatus#ERROR_NETWORK}.
 */
public final class RequestSender {

    /**
     * The next page in a Link header: {@code <url>; rel="next"}.
     */
    private static final Pattern NEXT_LINK = Pattern.compile("<([^>]*)>\\s*;\\s*rel=\"?next\"?");

    /**
     * The application context, used to read the access token.
     */
    private final Context context;

    private RequestSender(final Context context) {
        this.context = context;
    }

    /**
     * @param context the context.
     * @return a sender for the application of the context.
     */
    public static RequestSender getInstance(final Context context) {
        // Keeps the application context, so a sender does not hold on to an activity.
        return new RequestSender(context.getApplicationContext());
    }

    /**
     * @param request the request.
     * @return the response.
     */
    public LevelUpResponse send(final AbstractRequest request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) request.getUrl(context).openConnection();
            // Values are in milliseconds: 15 s to connect and 30 s to read, so a stalled server
            // ends in the catch below.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod(request.getMethod().name());
            for (final Map.Entry<String, String> header : request.getHeaders(context).entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            // Output is enabled only when there is a body, and the stream is closed even if
            // writing fails.
            if (null != request.getBody()) {
                connection.setDoOutput(true);
                final OutputStream out = connection.getOutputStream();
                try {
                    out.write(request.getBody().getBytes("UTF-8"));
                } finally {
                    out.close();
                }
            }
            final int code = connection.getResponseCode();
            // Codes of 400 and up carry their body on the error stream, which may be null and then
            // gives null data.
            final InputStream in = code < 400 ? connection.getInputStream()
                    : connection.getErrorStream();
            final String data = null == in ? null : read(in);
            final String link = connection.getHeaderField("Link");
            // Only the first next link is used; with no Link header or no match, the next URL is
            // null.
            final Matcher next = null == link ? null : NEXT_LINK.matcher(link);
            return new LevelUpResponse(data, LevelUpStatus.fromHttpCode(code), code,
                    null != next && next.find() ? next.group(1) : null);
        } catch (final Exception e) {
            return new LevelUpResponse(null, LevelUpStatus.ERROR_NETWORK, 0, null);
        } finally {
            if (null != connection) {
                connection.disconnect();
            }
        }
    }

    private static String read(final InputStream in) throws java.io.IOException {
        try {
            final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            final byte[] chunk = new byte[4096];
            int count;
            while ((count = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, count);
            }
            // Decoded as UTF-8 only after all bytes are read, so multibyte characters split across
            // chunks stay whole.
            return buffer.toString("UTF-8");
        } finally {
            in.close();
        }
    }
}
