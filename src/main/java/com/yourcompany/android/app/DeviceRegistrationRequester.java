/*
 * A request factory bound to a context and an AccessTokenCacheRetriever; GcmHandler uses it to
 * post the device registration ID.
 */
package com.yourcompany.android.app;

import android.content.Context;

import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;

public final class DeviceRegistrationRequester extends AbstractRequestFactory {
    public DeviceRegistrationRequester(Context context) {
        super(context, new AccessTokenCacheRetriever());
    }
}
