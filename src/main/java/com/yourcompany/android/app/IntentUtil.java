/*
 * Share helpers: email and Twitter share intents, plus a lookup that aims an intent at one named
 * installed activity. Both share methods go through start, which turns a missing handler into a
 * long toast instead of a crash.
 */
package com.yourcompany.android.app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.Toast;

/**
 * Intents for sharing.
 */
public final class IntentUtil {
    /**
     * Returns the intent aimed at the installed activity of that class name that handles it, or
     * null when none does.
     */
    public static Intent getIntentForActivity(final Context context, final String activityName,
            final Intent intent) {
        // Only activities able to handle the intent are listed; the first one whose class name
        // matches wins.
        for (final ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            if (activityName.equals(info.activityInfo.name)) {
                // The intent is copied, so the caller's intent is left unchanged, and both package
                // and class are pinned on the copy.
                return new Intent(intent).setClassName(info.activityInfo.packageName, activityName);
            }
        }
        return null;
    }

    public static void shareByEmail(final Context context, final String subject, final String body) {
        // The message/rfc822 type limits the handlers to apps that accept email.
        start(context, new Intent(Intent.ACTION_SEND).setType("message/rfc822")
                .putExtra(Intent.EXTRA_SUBJECT, subject).putExtra(Intent.EXTRA_TEXT, body));
    }

    public static void shareOnTwitter(final Context context, final String url, final String message) {
        // The shared text is the message, a space and the URL: "Hi" and "u" give "Hi u"; the
        // chooser lets the user pick the app.
        start(context, Intent.createChooser(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, message + " " + url),
                context.getString(StringResourceIds.levelup_generic_choose_twitter_app)));
    }

    private static void start(final Context context, final Intent intent) {
        try {
            context.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            // The toast takes the string resource id directly, and LENGTH_LONG keeps it on screen
            // for the longer duration.
            Toast.makeText(context, StringResourceIds.levelup_global_application_is_not_available,
                    Toast.LENGTH_LONG).show();
        }
    }
}
