package com.yourcompany.android.app;

import android.app.Notification;

/**
 * Each implementation decides how the given builder is configured.
 */
public interface NotificationFactory {
    /**
     * Creates a configured notification.
     * 
     * @param builder The Notification Builder.
     * @return A configured Notification object.
     */
    Notification createNotification(NotificationBuilder builder);
}
