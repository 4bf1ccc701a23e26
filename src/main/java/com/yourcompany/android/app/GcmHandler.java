/*
 * Handles GCM work on a looper thread. Message 0 sends the stored registration ID to the server.
 * Message 1 checks that the device can use GCM, then either starts registration with the
 * configured sender IDs or sends an ID that is already stored. On Honeycomb and later each
 * message's obj must be a BroadcastReceiver.PendingResult, and the finally block finishes it on
 * every path.
 */
package com.yourcompany.android.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpV13Request;
import com.meldelia.levelup.core.service.SilentNetworkRequestService;
import com.meldelia.levelup.push.service.GcmPushIntentService;

import java.util.Arrays;
import java.util.HashMap;

public final class GcmHandler extends Handler {
    private final Context mContext;

    public GcmHandler(Looper looper, Context context) {
        super(looper);
        // Keeps the application context, so the handler does not hold a shorter-lived receiver or
        // Activity context.
        this.mContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            switch (message.what) {
                case 0: {
                    GcmHandler.sendRegistrationId(this.mContext);
                    break;
                }
                case 1: {
                    Context context = this.mContext;
                    try {
                        int sdkVersion = Build.VERSION.SDK_INT;
                        // Below API 8, or without the com.google.android.gsf package, the
                        // exception is caught just below and the message ends without any
                        // registration.
                        if (sdkVersion < 8) {
                            throw new UnsupportedOperationException(new StringBuilder().append("Device must be at least API Level 8 (instead of ").append(sdkVersion).append(")").toString());
                        }
                        PackageManager packageManager = context.getPackageManager();
                        try {
                            packageManager.getPackageInfo("com.google.android.gsf", 0);
                        }
                        catch (PackageManager.NameNotFoundException e) {
                            throw new UnsupportedOperationException("Device does not have package com.google.android.gsf");
                        }
                    }
                    catch (UnsupportedOperationException e) {
                        break;
                    }
                    // checkSetup runs only after both device checks pass.
                    GcmRegistration.checkSetup(context);
                    String registrationId = GcmRegistration.getRegistrationId(context);
                    Object[] logArgs = new Object[1];
                    logArgs[0] = registrationId;
                    // With no stored ID, registration is started and this message ends; an ID is
                    // sent to the server only when one is already stored.
                    if (TextUtils.isEmpty(registrationId)) {
                        String[] senderIds = GcmPushIntentService.readSenderIds(context);
                        Object[] senderLogArgs = new Object[1];
                        senderLogArgs[0] = Arrays.toString(senderIds);
                        GcmRegistration.prepareRegistration(context);
                        GcmRegistration.register(context, senderIds);
                        break;
                    }
                    GcmHandler.sendRegistrationId(context);
                    break;
                }
                default:
                    // Any other what code is a programming error; the finally block still finishes
                    // the pending result.
                    throw new AssertionError();
            }
        }
        finally {
            // Runs on every path, including early breaks and the AssertionError, so the broadcast
            // is always finished; the cast throws if obj is not a PendingResult.
            if (SdkVersion.isAtLeastHoneycomb()) {
                ((BroadcastReceiver.PendingResult)message.obj).finish();
            }
        }
    }

    private static void sendRegistrationId(Context context) {
        String registrationId = GcmRegistration.getRegistrationId(context);
        Object[] logArgs = new Object[]{registrationId};
        // Nothing is sent when no ID is stored.
        if (TextUtils.isEmpty(registrationId)) {
            return;
        }
        DeviceRegistrationRequester deviceRegistrationRequester = new DeviceRegistrationRequester(context);
        HashMap hashMap = new HashMap();
        // The only parameter is the ID, nested under gcm_device as registration_id.
        hashMap.put(RequestParameters.nestedKey("gcm_device", "registration_id"), registrationId);
        // SilentNetworkRequestService performs a POST to gcm_devices, using the factory's context
        // and access token retriever.
        SilentNetworkRequestService.startRequest(context, new LevelUpV13Request(deviceRegistrationRequester.context, HttpMethod.POST, "gcm_devices", hashMap, deviceRegistrationRequester.accessTokenRetriever));
    }

}
