// Stand-in for the Facebook SDK's Session (Facebook sign-in). The test user counts as signed in:
// opening a session hands over that user's Facebook access token, which the web API stand-in accepts.
package com.facebook;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class Session {
    /** Told when the session is open. */
    public interface StatusCallback {
        void call(Session session);
    }

    /** Access token of the signed-in test user. */
    private static final String TEST_USER_ACCESS_TOKEN = "facebook-test-user-token";

    private final String accessToken;

    private Session(final String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** Signs in and tells the callback on the main thread. */
    public static void openActiveSession(final Activity activity, final StatusCallback callback) {
        // Always opens at once with the fixed test token and no login UI, unlike the Facebook SDK.
        final Session session = new Session(TEST_USER_ACCESS_TOKEN);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.call(session);
            }
        });
    }
}
