/*
 * Points the GCM base receiver at GcmPushIntentService by returning that service's class name, so
 * incoming pushes are handled there.
 */
package com.meldelia.levelup.push.receiver;

import android.content.Context;

import com.meldelia.levelup.push.service.GcmPushIntentService;
import com.yourcompany.android.app.GcmBaseReceiver;

/**
 * Receiver for GCM messages.
 */
public final class GcmReceiver extends GcmBaseReceiver { // NO_UCD

    @Override
    protected final String getIntentServiceClassName(final Context context) {
        return GcmPushIntentService.class.getName();
    }
}
