package com.meldelia.levelup.push.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

import com.yourcompany.android.app.GcmHandler;
import com.yourcompany.android.app.IntentExtras;
import com.yourcompany.android.app.PlatformFeatures;

/**
 * This receiver hands the push library's initialization broadcasts to a
 * {@link GcmHandler} running on a background thread.
 */
public final class LevelUpPushLibInitReceiver extends BroadcastReceiver {

    /**
     * Handler thread for this {@link BroadcastReceiver}.
     */
    private static Handler mHandler = null;

    /**
     * Gets the handler thread for this {@link BroadcastReceiver}, creating it
     * if necessary.
     * 
     * @param context used to pass to the {@link GcmHandler} constructor.
     * @return the handler.
     */
    private static Handler getHandler(final Context context) {
        // One background thread and handler are created lazily and shared by every later
        // broadcast. The context from the first call is the one the GcmHandler keeps.
        if (null == mHandler) {
            String tag = LevelUpPushLibInitReceiver.class.getName();
            HandlerThread handlerThread = new HandlerThread(tag,
                    android.os.Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();
            // The handler is static, so it gets the application context rather than the
            // short-lived receiver context.
            mHandler = new GcmHandler(handlerThread.getLooper(),
                    context.getApplicationContext());
        }
        return mHandler;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        IntentExtras.hasExtras(intent);

        // Message code: 0 runs the sync only, 1 runs the full initialization.
        final int what = intent.getBooleanExtra(
                "com.meldelia.levelup.push.intent.extra.BOOLEAN_SYNC_ONLY", false) ? 0 : 1;

        // goAsync keeps the broadcast alive after onReceive returns. Its PendingResult travels to
        // the handler as the message object.
        if (PlatformFeatures.supportsGoAsync()) {

            final Context appContext = context.getApplicationContext()
                    .getApplicationContext();

            final Handler handler = getHandler(appContext);

            handler.sendMessage(handler.obtainMessage(what, goAsync()));

        } else {
            final Context appContext = context.getApplicationContext()
                    .getApplicationContext();

            final Handler handler = getHandler(appContext);

            // Without goAsync, the message carries no object, and the broadcast ends when
            // onReceive returns.
            handler.sendMessage(handler.obtainMessage(what));
        }
    }
}
