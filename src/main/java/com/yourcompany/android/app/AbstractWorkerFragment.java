/*
 * On first creation, opens the active Facebook session for the activity. When the session callback
 * fires while the fragment is attached, it passes the session's access token to the subclass. A
 * restored fragment (non-null saved state) doesn't open the session again.
 */
package com.yourcompany.android.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.facebook.Session;

/**
 * Headless fragment that signs in with Facebook and hands the Facebook access token to
 * {@link #onAccessTokenReceived(String)}.
 */
public abstract class AbstractWorkerFragment extends Fragment {

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (null == savedInstanceState) {
            Session.openActiveSession(getActivity(), new Session.StatusCallback() {
                @Override
                public void call(final Session session) {
                    // The callback may run after the fragment is removed; isAdded keeps the
                    // subclass from being called then.
                    if (isAdded()) {
                        onAccessTokenReceived(session.getAccessToken());
                    }
                }
            });
        }
    }

    /**
     * @param accessToken the Facebook access token of the signed-in user.
     */
    protected abstract void onAccessTokenReceived(String accessToken);
}
