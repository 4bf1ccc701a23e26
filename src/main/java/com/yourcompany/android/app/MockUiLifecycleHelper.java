package com.yourcompany.android.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.widget.FacebookDialog.PendingCall;

/**
 * Test class to override UI lifecycle events methods and record whether they
 * have been invoked.
 */
final class MockUiLifecycleHelper extends UiLifecycleHelper {

    /**
     * @param activity The host activity.
     */
    public MockUiLifecycleHelper(final Activity activity) {
        // Every flag and captured value is volatile, so a reading thread sees the latest write
        // from the main thread.
        super(activity);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Each override calls the real helper first and then records the call, so a flag is set
        // only if the real call returned normally.
        super.onCreate(savedInstanceState);
        createCalled = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCalled = true;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data,
            final DialogCallback dialogCallback) {

        // The callback is wrapped before delegating so a test can see whether the real helper
        // completed it or failed it.
        callbackWrapper = new CallbackWrapper(dialogCallback);

        super.onActivityResult(requestCode, resultCode, data, callbackWrapper);
        activityResultCalled = true;
        // Only the request code, result code and data from the last call are kept; earlier values
        // are overwritten.
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        resultData = data;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        saveStateCalled = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseCalled = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        stopCalled = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyCalled = true;
    }

    @Override
    public void onPendingCall(final PendingCall call) {
        super.onPendingCall(call);
        pendingCallCalled = true;
        // The request code and data are taken from the last pending call only.
        pendingCallRequestCode = call.getRequestCode();
        pendingCallData = call.getRequestIntent();
    }

    /**
     * {@code true} if the lifecycle create method was called.
     */
    volatile boolean createCalled;

    /**
     * {@code true} if the lifecycle resume method was called.
     */
    volatile boolean resumeCalled;

    /**
     * {@code true} if the activity result method was called.
     */
    volatile boolean activityResultCalled;

    /**
     * {@code true} if the lifecycle save state method was called.
     */
    volatile boolean saveStateCalled;

    /**
     * {@code true} if the lifecycle pause method was called.
     */
    volatile boolean pauseCalled;

    /**
     * {@code true} if the lifecycle stop method was called.
     */
    volatile boolean stopCalled;

    /**
     * {@code true} if the lifecycle destroy method was called.
     */
    volatile boolean destroyCalled;

    /**
     * {@code true} if the pending call method was called.
     */
    volatile boolean pendingCallCalled;

    /**
     * The request code last passed to onActivityResult.
     */
    volatile int requestCode;

    /**
     * The result code last passed to onActivityResult.
     */
    volatile int resultCode;

    /**
     * The request code last passed to onPendingCall.
     */
    volatile int pendingCallRequestCode;

    /**
     * The data last passed to onActivityResult.
     */
    volatile Intent resultData;

    /**
     * The data last passed to onPendingCall.
     */
    volatile Intent pendingCallData;
    
    /**
     * A wrapper around the facebook callback.
     */
    volatile CallbackWrapper callbackWrapper;
}
