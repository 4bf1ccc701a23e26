/*
 * Forwards every push broadcast it receives to the subclass's intent service, which is started
 * under a wake lock.
 */
package com.yourcompany.android.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the push service's broadcasts and starts the service named by
 * {@link #getIntentServiceClassName} with the same intent.
 */
public abstract class GcmBaseReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // The wake lock is taken inside runIntentInService before the service starts, so the
        // device cannot sleep between this return and the service running.
        GcmBaseIntentService.runIntentInService(context, intent, getIntentServiceClassName(context));
    }

    protected abstract String getIntentServiceClassName(Context context);
}
