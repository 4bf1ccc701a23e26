/*
 * Turns a NotificationBuilder's template Notification and text into a NotificationCompat
 * notification. On API 26 and later, it also creates the app's channel and rebuilds the
 * notification with that channel id. getInstance hands out a single shared instance.
 */
package com.yourcompany.android.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Builds {@link Notification}s from {@link NotificationBuilder}s; from API 26 on, in the app's one
 * notification channel.
 */
public final class NotificationCreator implements NotificationFactory {
    private static final String CHANNEL_ID = "levelup_push";
    private static final NotificationCreator INSTANCE = new NotificationCreator();

    private NotificationCreator() {
    }

    public static NotificationFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public Notification createNotification(final NotificationBuilder builder) {
        final Notification n = builder.notification;
        final Context context = builder.context;
        Notification notification = new NotificationCompat.Builder(context).setSmallIcon(n.icon)
                .setWhen(n.when).setTicker(n.tickerText).setDefaults(n.defaults)
                .setContentTitle(builder.contentTitle).setContentText(builder.contentText)
                .setContentIntent(builder.contentIntent).build();
        // Flags from the template are OR'd onto the flags the compat builder set, so neither set
        // is lost.
        notification.flags |= n.flags;
        if (Build.VERSION.SDK_INT >= 26) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                            context.getString(StringResourceIds.app_name),
                            NotificationManager.IMPORTANCE_DEFAULT));
            // recoverBuilder turns the built notification back into a platform
            // Notification.Builder so the channel id can be added. The channel is created first so
            // that it exists before the notification refers to it.
            notification = Notification.Builder.recoverBuilder(context, notification)
                    .setChannelId(CHANNEL_ID).build();
        }
        return notification;
    }
}
