/*
 * Once an access token arrives, builds a Facebook connect request with UserRequestBuilder and
 * hands it to a LevelUpWorkerFragment, then removes this fragment from its fragment manager. The
 * worker is tagged with the NavigationListConnectToFacebookFragment$FacebookConnectionCallback
 * class name, and that tag decides whether a new worker is added.
 */
package com.yourcompany.android.app;

import android.support.v4.app.FragmentManager;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.navigation.NavigationListConnectToFacebookFragment$FacebookConnectionCallback;

/**
 * Worker fragment that starts the Facebook connection request once an access token is available.
 */
public final class ConnectToFacebookWorkerFragment extends AbstractWorkerFragment {

    @Override
    protected final void onAccessTokenReceived(final String accessToken) {
        final ActivityContext activity = (ActivityContext) getActivity();
        final FragmentManager fm = getFragmentManager();

        final AbstractRequest request = new UserRequestBuilder(activity, new AccessTokenCacheRetriever())
                .buildFacebookConnectRequest(accessToken);

        // A worker is added only if none is already attached under this tag, so a repeated token
        // adds no second connection worker.
        if (null == fm.findFragmentByTag(NavigationListConnectToFacebookFragment$FacebookConnectionCallback.class
                .getName())) {
            final LevelUpWorkerFragment f = LevelUpWorkerFragment.newInstance(request,
                    new NavigationListConnectToFacebookFragment$FacebookConnectionCallback(true));

            fm.beginTransaction().add(f, NavigationListConnectToFacebookFragment$FacebookConnectionCallback.class.getName())
                    .commit();
        }

        // This fragment is removed whether or not a worker was added, because its only job ends
        // once the token has been handled.
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}
