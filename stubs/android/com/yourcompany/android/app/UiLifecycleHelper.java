// Stand-in for the Facebook SDK's UiLifecycleHelper: follows the host's lifecycle, keeps the pending
// dialog call and hands its result to the dialog callback.
package com.yourcompany.android.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog.PendingCall;

public class UiLifecycleHelper {
    private PendingCall pendingCall;

    public UiLifecycleHelper(final Activity activity) {
    }

    public void onCreate(final Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onActivityResult(final int requestCode, final int resultCode, final Intent data,
            final DialogCallback dialogCallback) {
        final PendingCall call = pendingCall;
        if (null == call || call.getRequestCode() != requestCode) {
            return;
        }
        pendingCall = null;
        final Bundle extras = null == data ? null : data.getExtras();
        if (Activity.RESULT_OK == resultCode) {
            dialogCallback.onComplete(call, extras);
        } else {
            dialogCallback.onError(call, new Exception("dialog not completed"), extras);
        }
    }

    /**
     * This stub saves nothing, so a pending call is lost when the activity is recreated, where the
     * Facebook SDK's helper keeps it in the bundle.
     */
    public void onSaveInstanceState(final Bundle outState) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onPendingCall(final PendingCall call) {
        pendingCall = call;
    }
}
