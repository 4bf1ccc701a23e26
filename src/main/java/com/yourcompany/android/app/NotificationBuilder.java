/*
 * Holds the values for building a notification. The constructor makes an empty action list and a
 * Notification object prefilled with defaults, and every other field stays at its Java default
 * until set.
 */
package com.yourcompany.android.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import java.util.ArrayList;

/**
 * Holds the values used to build up a {@link android.app.Notification}.
 */
public final class NotificationBuilder {
    Context              context;
    public CharSequence  contentTitle;
    public CharSequence  contentText;
    CharSequence         contentInfo;
    CharSequence         subText;
    int                  number;
    int                  priority;
    public PendingIntent contentIntent;
    PendingIntent        fullScreenIntent;
    RemoteViews          contentView;
    Bitmap               largeIcon;
    boolean              ongoing;
    NotificationCompat.Style style;
    int                  progressMax;
    int                  progress;
    boolean              indeterminate;
    ArrayList            actions;
    public Notification  notification;

    /**
     * Constructs a Builder object.
     * 
     * @param context
     *            the {@link Context} to use.
     */
    public NotificationBuilder(final Context context) {
        this.actions = new ArrayList();
        this.notification = new Notification();
        this.context = context;
        // The notification's time is the moment this builder is made; sound uses the default audio
        // stream and the priority starts at PRIORITY_DEFAULT.
        this.notification.when = System.currentTimeMillis();
        this.notification.audioStreamType = Notification.STREAM_DEFAULT;
        this.priority = Notification.PRIORITY_DEFAULT;
    }
}
