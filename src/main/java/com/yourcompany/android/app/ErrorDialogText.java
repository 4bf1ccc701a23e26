/*
 * Turns a failed LevelUpResponse into the title and message of an error dialog. getTitle maps the
 * response status to one of four string resources. getMessage first tries the error text that the
 * server sent in the response body, through getServerMessage. It falls back to a status-based
 * string resource only when no usable text comes out of the body.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.core.net.LevelUpStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Title and message of the error dialog for a failed response.
 */
public final class ErrorDialogText {

    /**
     * Private constructor: the class has only static methods and is never instantiated.
     */
    private ErrorDialogText() {
    }

    /**
     * @param context the context.
     * @param response the failed response.
     * @return the dialog title.
     */
    public static String getTitle(final Context context, final LevelUpResponse response) {
        final int title;
        // Only maintenance, upgrade and parsing errors get their own title; every other status,
        // network errors included, shares the default one.
        switch (response.getStatus()) {
            case ERROR_MAINTENANCE:
                title = StringResourceIds.levelup_error_dialog_title_maintenance;
                break;
            case UPGRADE:
                title = StringResourceIds.levelup_error_dialog_title_upgrade;
                break;
            case ERROR_PARSING:
                title = StringResourceIds.levelup_error_dialog_title_zomg;
                break;
            default:
                title = StringResourceIds.levelup_error_dialog_title_default;
                break;
        }
        return context.getString(title);
    }

    /**
     * @param context the context.
     * @param response the failed response.
     * @return the server's error message when it sent one, else the message for the status.
     */
    public static String getMessage(final Context context, final LevelUpResponse response) {
        // A network failure never reads the body; every other status tries the server's own text
        // first, whatever the status.
        final String serverMessage = LevelUpStatus.ERROR_NETWORK == response.getStatus() ? null
                : getServerMessage(response.getData());
        // Any non-null server text wins over the status string, even for maintenance or upgrade
        // responses.
        if (null != serverMessage) {
            return serverMessage;
        }
        final int message;
        // Statuses not listed here, such as parsing errors, get the generic message.
        switch (response.getStatus()) {
            case ERROR_NETWORK:
                message = StringResourceIds.levelup_error_dialog_msg_io_network;
                break;
            case ERROR_LOGIN_REQUIRED:
                message = StringResourceIds.levelup_error_dialog_msg_login_required;
                break;
            case ERROR_MAINTENANCE:
                message = StringResourceIds.levelup_error_dialog_msg_maintenance;
                break;
            case UPGRADE:
                message = StringResourceIds.levelup_error_dialog_msg_upgrade;
                break;
            // Server errors and not-found share one message.
            case ERROR_SERVER:
            case ERROR_NOT_FOUND:
                message = StringResourceIds.levelup_error_dialog_msg_http_response;
                break;
            default:
                message = StringResourceIds.levelup_error_dialog_msg_generic;
                break;
        }
        return context.getString(message);
    }

    /**
     * @param data an error body: {@code [{"error": {"message": "..."}}, ...]}.
     * @return the messages, one a line, or null when the body holds none.
     */
    private static String getServerMessage(final String data) {
        // A response without a body goes straight to the status-based message.
        if (null == data) {
            return null;
        }
        try {
            // A body that is not a JSON array, such as a JSON object or plain text, throws here
            // and ends as null.
            final JSONArray errors = new JSONArray(data);
            final StringBuilder messages = new StringBuilder();
            for (int i = 0; i < errors.length(); i++) {
                // getJSONObject and getString throw on a missing key or a wrong type, so one
                // malformed entry discards every message, including good ones already gathered.
                final JSONObject error = errors.getJSONObject(i).getJSONObject("error");
                // The separator comes before every message but the first: errors "A" and "B" give
                // "A\nB".
                messages.append(messages.length() > 0 ? "\n" : "").append(error.getString("message"));
            }
            // An empty array gives null. So do messages that are all empty strings, because the
            // length stays 0.
            return messages.length() > 0 ? messages.toString() : null;
        } catch (final JSONException e) {
            return null;
        }
    }
}
