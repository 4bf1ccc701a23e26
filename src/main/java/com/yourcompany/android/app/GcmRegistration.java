/*
 * Keeps the push registration state in the private levelup_gcm preferences: the registration id
 * and the current retry back-off. register sends a REGISTER request, and the reply is handled by
 * GcmBaseIntentService. That service stores the id through setRegistrationId and, on
 * SERVICE_NOT_AVAILABLE, takes its delay from nextBackoff. prepareRegistration resets the back-off
 * so a new round starts again at 3000 ms. checkSetup throws when the manifest lacks the permission
 * or the receivers this flow depends on.
 */
package com.yourcompany.android.app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Registration with the push service (package com.google.android.gsf) and the stored registration
 * id.
 */
public final class GcmRegistration {
    private static final String KEY_ID = "registration_id";
    private static final String KEY_BACKOFF = "backoff_ms";

    private GcmRegistration() {
    }

    private static SharedPreferences prefs(final Context context) {
        return context.getSharedPreferences("levelup_gcm", Context.MODE_PRIVATE);
    }

    /**
     * @throws IllegalStateException if the manifest lacks the package's C2D_MESSAGE permission or a
     *             receiver of the push service's REGISTRATION or RECEIVE broadcasts.
     */
    public static void checkSetup(final Context context) {
        final String packageName = context.getPackageName();
        final PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 0 asks for no extra data; only whether the permission exists matters, and
            // NameNotFoundException means it is not declared.
            packageManager.getPermissionInfo(packageName + ".permission.C2D_MESSAGE", 0);
        } catch (final PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Application does not define permission "
                    + packageName + ".permission.C2D_MESSAGE");
        }
        for (final String action : new String[] { GcmBaseIntentService.ACTION_REGISTRATION,
                GcmBaseIntentService.ACTION_RECEIVE }) {
            // setPackage limits the query to this app's own receivers, so another app's receiver
            // does not satisfy the check.
            if (packageManager.queryBroadcastReceivers(new Intent(action).setPackage(packageName), 0)
                    .isEmpty()) {
                throw new IllegalStateException("No receiver for action " + action);
            }
        }
    }

    /** @return the stored registration id, "" when none. */
    public static String getRegistrationId(final Context context) {
        return prefs(context).getString(KEY_ID, "");
    }

    static void setRegistrationId(final Context context, final String registrationId) {
        // commit writes synchronously, so the id is saved before GcmBaseIntentService calls
        // onRegistered.
        prefs(context).edit().putString(KEY_ID, registrationId).commit();
    }

    /** Starts a registration afresh: the retry back-off begins again at its shortest. */
    public static void prepareRegistration(final Context context) {
        // Removing the key, rather than storing a value, brings back the 3000 ms default in
        // nextBackoff.
        prefs(context).edit().remove(KEY_BACKOFF).commit();
    }

    /** @return the delay before the next retry; each call doubles the one after. */
    static long nextBackoff(final Context context) {
        // With nothing stored this starts at 3000 ms, and each call stores double what it returns:
        // successive calls give 3000, 6000, 12000.
        final long backoff = prefs(context).getLong(KEY_BACKOFF, 3000);
        prefs(context).edit().putLong(KEY_BACKOFF, backoff * 2).commit();
        return backoff;
    }

    /** Asks the push service for a registration id; its reply is a REGISTRATION broadcast. */
    public static void register(final Context context, final String[] senderIds) {
        // The push service identifies the app through the broadcast PendingIntent in the app
        // extra. Sender ids go as one comma-joined string: {"1", "2"} becomes "1,2".
        context.startService(new Intent("com.google.android.c2dm.intent.REGISTER")
                .setPackage("com.google.android.gsf")
                .putExtra("app", PendingIntent.getBroadcast(context, 0, new Intent(),
                        PendingIntent.FLAG_IMMUTABLE))
                .putExtra("sender", TextUtils.join(",", senderIds)));
    }
}
