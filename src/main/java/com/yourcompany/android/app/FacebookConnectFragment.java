/*
 * Turns a received access token into a connect request that a LevelUpWorkerFragment runs, then
 * removes this fragment, so each token is acted on once.
 */
package com.yourcompany.android.app;

import android.support.v4.app.FragmentManager;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.setting.SettingListConnectToFacebookFragment$FacebookConnectionCallback;

/**
 * Starts the connect request for a received access token in a worker fragment,
 * then removes itself.
 */
public final class FacebookConnectFragment extends AbstractWorkerFragment {
    @Override
    protected final void onAccessTokenReceived(final String accessToken) {
        final ActivityContext activity = (ActivityContext) getActivity();
        final FragmentManager fragmentManager = getFragmentManager();
        final AbstractRequest request = new FacebookConnectRequestFactory(activity,
                new AccessTokenCacheRetriever()).newRequest(accessToken);
        // The worker is tagged with the callback class name, so a connect already in flight blocks
        // a second one. The request above is built either way.
        if (fragmentManager.findFragmentByTag(
                SettingListConnectToFacebookFragment$FacebookConnectionCallback.class.getName()) == null) {
            fragmentManager.beginTransaction()
                    .add(LevelUpWorkerFragment.newInstance(request,
                            new SettingListConnectToFacebookFragment$FacebookConnectionCallback(true)),
                            SettingListConnectToFacebookFragment$FacebookConnectionCallback.class.getName())
                    .commit();
        }
        // Removal happens whether or not a worker was added.
        getFragmentManager().beginTransaction().remove(this).commit();
    }
}
