/*
 * Queues a parcelled request on an IntentService and sends it on the worker thread, discarding the
 * result. Callers use it for requests that need no answer.
 */
package com.meldelia.levelup.core.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.yourcompany.android.app.RequestSender;

/**
 * Sends a request in the background and ignores its result.
 */
public final class SilentNetworkRequestService extends IntentService {

    /**
     * Prefixed with the class name to keep this extra key distinct from other extras.
     */
    private static final String EXTRA_REQUEST = SilentNetworkRequestService.class.getName()
            + ".extra.PARCELABLE_REQUEST";

    public SilentNetworkRequestService() {
        super(SilentNetworkRequestService.class.getName());
    }

    /**
     * @param context the context.
     * @param request the request to send.
     */
    public static void startRequest(final Context context, final AbstractRequest request) {
        // The request is parcelled into the intent, so only its parcelled state reaches the
        // service, not this instance.
        context.startService(new Intent(context, SilentNetworkRequestService.class).putExtra(
                EXTRA_REQUEST, request));
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        final AbstractRequest request = intent.getParcelableExtra(EXTRA_REQUEST);
        // A missing extra gives null, and nothing is sent.
        if (null != request) {
            RequestSender.getInstance(this).send(request);
        }
    }
}
