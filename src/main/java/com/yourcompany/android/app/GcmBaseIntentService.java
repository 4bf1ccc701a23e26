/*
 * Base for the service that handles the push service's intents forwarded by a GcmBaseReceiver.
 * runIntentInService acquires a shared partial wake lock before it starts the service.
 * onHandleIntent dispatches by action and releases the lock in a finally block, so the device
 * stays awake from the broadcast until the work ends. Registration replies store or clear the id
 * through GcmRegistration. A SERVICE_NOT_AVAILABLE reply sets an alarm that sends ACTION_RETRY
 * back to this same service, which then registers again with the subclass's sender ids.
 */
package com.yourcompany.android.app;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.os.SystemClock;

/**
 * Handles the push service's intents that a {@link GcmBaseReceiver} hands over: REGISTRATION
 * replies (stored, then {@link #onRegistered}) and RECEIVE messages ({@link #showPushNotification}).
 * A wake lock taken by the receiver is held until the intent is handled.
 */
public abstract class GcmBaseIntentService extends IntentService {
    /**
     * These two actions are also used by GcmRegistration.checkSetup to confirm that the manifest
     * declares receivers for them.
     */
    static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
    static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
    /**
     * Action of the alarm intent this service sends to itself to retry registration.
     */
    private static final String ACTION_RETRY = "com.meldelia.levelup.push.intent.RETRY";
    private static final Object LOCK = new Object();
    /**
     * One wake lock is shared by every start of the service; it is created lazily and read or
     * changed only while holding LOCK.
     */
    private static PowerManager.WakeLock sWakeLock;

    protected GcmBaseIntentService() {
        super("GcmBaseIntentService");
    }

    /** Holds a wake lock and starts the named service with the intent. */
    static void runIntentInService(final Context context, final Intent intent, final String className) {
        synchronized (LOCK) {
            if (null == sWakeLock) {
                sWakeLock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                        .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "levelup:gcm");
            }
            // Wake locks are reference counted by default, so every acquire here needs one release
            // in onHandleIntent; two broadcasts in a row need two releases.
            sWakeLock.acquire();
        }
        // The intent keeps its action and extras; only its target class is replaced.
        context.startService(intent.setClassName(context, className));
    }

    @Override
    protected final void onHandleIntent(final Intent intent) {
        // The application context is handed to the callbacks, rather than the service, which stops
        // when its work is done.
        final Context context = getApplicationContext();
        try {
            final String action = intent.getAction();
            if (ACTION_REGISTRATION.equals(action)) {
                handleRegistration(context, intent);
            } else if (ACTION_RECEIVE.equals(action)) {
                showPushNotification(context, intent);
            } else if (ACTION_RETRY.equals(action)) {
                GcmRegistration.register(context, getSenderIds(context));
            }
        } finally {
            // Releasing in finally lets the device sleep even when a handler throws.
            synchronized (LOCK) {
                // The isHeld check keeps release from being called on a lock with no outstanding
                // acquire.
                if (null != sWakeLock && sWakeLock.isHeld()) {
                    sWakeLock.release();
                }
            }
        }
    }

    private void handleRegistration(final Context context, final Intent intent) {
        final String registrationId = intent.getStringExtra("registration_id");
        final String error = intent.getStringExtra("error");
        // A registration id takes precedence over the other extras. It is stored before
        // onRegistered runs, so the subclass can already read it through
        // GcmRegistration.getRegistrationId.
        if (null != registrationId) {
            GcmRegistration.setRegistrationId(context, registrationId);
            onRegistered(context, registrationId);
        } else if (null != intent.getStringExtra("unregistered")) {
            // An unregistered reply stores "", the same value getRegistrationId returns when no id
            // was ever stored.
            GcmRegistration.setRegistrationId(context, "");
        } else if ("SERVICE_NOT_AVAILABLE".equals(error) && onRecoverableError(context, error)) {
            // Asks again after the growing back-off.
            ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(
                    AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime()
                            + GcmRegistration.nextBackoff(context), PendingIntent.getService(context,
                            0, new Intent(ACTION_RETRY).setClass(context, getClass()),
                            PendingIntent.FLAG_IMMUTABLE));
        } else {
            // Reached with a null error when the reply has none of the three extras, and with
            // SERVICE_NOT_AVAILABLE when onRecoverableError refuses a retry.
            onError(error);
        }
    }

    protected abstract String[] getSenderIds(Context context);

    protected abstract void onRegistered(Context context, String registrationId);

    protected abstract void showPushNotification(Context context, Intent intent);

    public abstract void onError(String errorId);

    /** @return true to register again later. */
    protected boolean onRecoverableError(final Context context, final String errorId) {
        // By default every SERVICE_NOT_AVAILABLE error is retried; a subclass that returns false
        // sends it to onError instead.
        return true;
    }
}
