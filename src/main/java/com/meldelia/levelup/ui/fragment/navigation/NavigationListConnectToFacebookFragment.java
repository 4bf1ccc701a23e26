/*
 * Shows one navigation row that connects or disconnects the user's Facebook account, depending on
 * the stored user. onCreate either removes the fragment or starts a loader with
 * FacebookConnectLoaderCallbacks. The static updateFacebookConnection takes this fragment and a
 * User, sets isFacebookConnected, the row label and the click listener, and shows the content that
 * onViewCreated hid. onClick then adds, at most once per tag, either a worker fragment that runs a
 * disconnect request with a FacebookConnectionCallback, or a ConnectToFacebookWorkerFragment.
 */
package com.meldelia.levelup.ui.fragment.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.yourcompany.android.app.BaseFragment;
import com.yourcompany.android.app.ConnectToFacebookWorkerFragment;
import com.yourcompany.android.app.FacebookConnectLoaderCallbacks;
import com.yourcompany.android.app.FacebookRequestFactory;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Navigation item that allows a user to connect or disconnect their Facebook account.
 */
public final class NavigationListConnectToFacebookFragment extends BaseFragment implements
        View.OnClickListener {

    /**
     * Stays false until updateFacebookConnection copies it from a user; onClick chooses between
     * disconnecting and connecting on this value.
     */
    boolean isFacebookConnected = false;

    /**
     * Update whether or not the user has Facebook connected.
     *
     * @param fragment this instance.
     * @param user user to fetch Facebook connection status from.
     */
    public static void updateFacebookConnection(final NavigationListConnectToFacebookFragment fragment,
            final User user) {

        // A null user changes nothing: the label, the listener and the hidden content all stay as
        // they were.
        if (user != null) {
            fragment.isFacebookConnected = user.isConnectedToFacebook();

            // Connected users see the disconnect label and everyone else the connect label,
            // matching the branch onClick will take.
            final String facebookLabel =
                    fragment.getString(fragment.isFacebookConnected
                            ? StringResourceIds.levelup_navigation_label_facebook_disconnect
                            : StringResourceIds.levelup_navigation_label_facebook_connect);

            ((TextView) fragment.getView().findViewById(IdIds.levelup_fragment_content))
                    .setText(facebookLabel);

            // The listener is attached only here, so taps on the row reach onClick only after
            // isFacebookConnected has been set from a user.
            fragment.getView().findViewById(IdIds.levelup_fragment_content)
                    .setOnClickListener(fragment);
            // Needs the fragment's view to exist already, since getView() is dereferenced above
            // without a check.
            fragment.setContentShown(true);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCreate(final Bundle icicle) {

        super.onCreate(icicle);

        // When the Facebook app id string resource is empty, the fragment removes itself and
        // starts no loader.
        if (getString(StringResourceIds.levelup_facebook_app_id).isEmpty()) {
            getFragmentManager().beginTransaction().remove(this).commit();
        } else {
            // initLoader reuses an existing loader with the same id instead of creating a new one,
            // so a recreated fragment reconnects to loader 1000.
            getLoaderManager().initLoader(1000, null, new FacebookConnectLoaderCallbacks(this));
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        return inflater.inflate(LayoutResources.levelup_navigation_connect_to_facebook, container,
                false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Content stays hidden until updateFacebookConnection shows it.
        setContentShown(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onClick(final View view) {

        if (isFacebookConnected) {
            // A worker tagged with the callback's class name means a disconnect is already
            // running, so a second tap adds nothing.
            if (null == getFragmentManager().findFragmentByTag(
                    NavigationListConnectToFacebookFragment$FacebookConnectionCallback.class.getName())) {

                final AbstractRequest request =
                        new FacebookRequestFactory(getActivity(), new AccessTokenCacheRetriever())
                                .newDisconnectRequest();

                // The worker is added under the same tag the check above looks for, which is what
                // makes that check work.
                getFragmentManager()
                        .beginTransaction()
                        .add(LevelUpWorkerFragment.newInstance(request,
                                new NavigationListConnectToFacebookFragment$FacebookConnectionCallback(false)),
                                NavigationListConnectToFacebookFragment$FacebookConnectionCallback.class.getName())
                        .commit();
            }
        } else {
            // The same once-only guard for connecting, keyed on ConnectToFacebookWorkerFragment's
            // class name.
            if (getFragmentManager().findFragmentByTag(ConnectToFacebookWorkerFragment.class.getName()) == null) {
                getFragmentManager().beginTransaction()
                        .add(new ConnectToFacebookWorkerFragment(),
                                ConnectToFacebookWorkerFragment.class.getName())
                        .commit();
            }
        }
    }
}
