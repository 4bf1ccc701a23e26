/*
 * Handles GCM events for the push library. It supplies the sender ID from string resources. Once
 * registration succeeds, it broadcasts a sync-only initialization to LevelUpPushLibInitReceiver.
 * It turns each push into a system notification, but only while the OAuth content provider reports
 * a nonzero row count. Tapping the notification opens an activity whose class name comes from
 * string resources. The receipt activity is chosen when the payload carries an order_id, and the
 * back stack is built from that activity's declared parents.
 */
package com.meldelia.levelup.push.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;

import com.meldelia.levelup.push.receiver.LevelUpPushLibInitReceiver;
import com.yourcompany.android.app.GcmBaseIntentService;
import com.yourcompany.android.app.IconResources;
import com.yourcompany.android.app.NotificationBuilder;
import com.yourcompany.android.app.NotificationCreator;
import com.yourcompany.android.app.OauthContract;
import com.yourcompany.android.app.StrictModeHelper;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Intent service that receives and creates notifications for GCM payloads
 * delivered by {@link com.meldelia.levelup.push.receiver.GcmReceiver}.
 */
public final class GcmPushIntentService extends GcmBaseIntentService {

    /**
     * @param context the application context for the application registered
     *            with GCM.
     * @return whether or not there is a user logged in to the application
     *         specified by this Push lib's context.
     */
    private static boolean isUserLoggedIn(final Context context) {
        // The content-provider query below runs on the calling thread and is reported to the
        // strict-mode helper as a slow call.
        StrictModeHelper.noteSlowCall("User is-logged-in check");
        Cursor cursor = null;
        try {
            // Only the _count projection is requested, so the provider answers with a row count
            // instead of the stored rows.
            cursor = context.getContentResolver().query(
                    OauthContract.getContentUri(context),
                    new String[] { "_count" }, null, null, null);
            // An empty cursor counts as logged out; otherwise the first row's count decides, e.g.
            // 1 gives true and 0 gives false.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                return 0 != cursor.getInt(cursor.getColumnIndexOrThrow("_count"));
            }
            return false;
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
    }

    /**
     * Read the GCM sender ID from the string resources.
     * 
     * @param context the context.
     * @return String array of sender IDs.
     */
    public static String[] readSenderIds(final Context context) {
        final String senderId = context.getString(StringResourceIds.levelup_gcm_sender_id);
        // A missing or empty sender ID fails at once with an IllegalStateException instead of
        // registering with no sender.
        if (TextUtils.isEmpty(senderId)) {
            throw new IllegalStateException("levelup_gcm_sender_id must be set in your build"
                    + " project's res/values/strings_api_keys.xml");
        }
        // Exactly one sender ID is returned.
        return new String[] { senderId };
    }

    @Override
    protected final String[] getSenderIds(final Context context) {
        return readSenderIds(context);
    }

    @Override
    protected final void onRegistered(final Context context, final String registrationId) {
        // After registration, the init receiver is asked for a sync-only run; the extra set to
        // true makes it send message code 0 instead of code 1 for full initialization.
        context.sendBroadcast(new Intent(context, LevelUpPushLibInitReceiver.class)
                .setAction("com.meldelia.levelup.push.intent.ACTION_INITIALIZE")
                .putExtra("com.meldelia.levelup.push.intent.extra.BOOLEAN_SYNC_ONLY", true));

    }

    @Override
    protected final void showPushNotification(final Context context, final Intent intent) {
        // Pushes that arrive while no user is logged in are dropped without any notification.
        if (!isUserLoggedIn(context)) {
            return;
        }

        final String message = intent.getStringExtra("message");

        final NotificationBuilder builder = new NotificationBuilder(context);
        builder.notification.icon = IconResources.levelup_ic_stat_notify;
        builder.contentTitle = context.getString(StringResourceIds.app_name);
        builder.contentText = message;
        // Auto-cancel removes the notification once it is tapped, and DEFAULT_ALL turns on the
        // default sound, vibration and lights.
        builder.notification.flags |= Notification.FLAG_AUTO_CANCEL;
        builder.notification.when = System.currentTimeMillis();
        builder.notification.defaults = Notification.DEFAULT_ALL;
        builder.notification.flags |= Notification.FLAG_SHOW_LIGHTS;
        builder.notification.tickerText = message;

        /*
         * Intent that opens the activity configured for push launches.
         */
        final Intent intentOut = new Intent();

        int activityNameId = StringResourceIds.levelup_activity_push_default;
        // A payload with an order_id opens the receipt activity; any other payload, or one with no
        // extras, opens the default push activity.
        if (null != intent.getExtras()
                && intent.getExtras().containsKey("order_id")) {
            activityNameId = StringResourceIds.levelup_activity_push_receipt;
        }

        intentOut.setComponent(new ComponentName(context, context.getString(activityNameId)));

        intentOut.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intentOut.putExtra("com.meldelia.levelup.push.intent.extra.BOOLEAN_IS_NOTIFICATION_LAUNCH",
                true);
        // The push payload's extras are copied onto the launch intent next to the
        // notification-launch flag.
        intentOut.putExtras(intent.getExtras());

        // The back stack is built from the target activity's declared parents, so Back leads into
        // the app.
        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(intentOut.getComponent());
        stackBuilder.addNextIntent(intentOut);
        // Request code 0 with FLAG_UPDATE_CURRENT makes each new push overwrite the extras of the
        // existing pending intent.
        builder.contentIntent = stackBuilder.getPendingIntent(0,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // The notification ID is fixed at 0, so each push replaces the previous notification.
        notificationManager.notify(0, NotificationCreator.getInstance().createNotification(builder));
    }

    @Override
    public final void onError(final String errorId) {
    }

    /**
     * The retry decision is left entirely to the base class.
     */
    @Override
    protected final boolean onRecoverableError(final Context context, final String errorId) {
        return super.onRecoverableError(context, errorId);
    }
}
