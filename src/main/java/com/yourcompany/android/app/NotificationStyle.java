package com.yourcompany.android.app;

import android.support.v4.app.NotificationCompat;

/**
 * A rich notification style of a {@link NotificationBuilder}.
 */
public abstract class NotificationStyle extends NotificationCompat.Style {
}
