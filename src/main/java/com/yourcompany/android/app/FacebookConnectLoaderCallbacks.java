/*
 * Creates a UserLoader for the connect-to-Facebook fragment. When loading finishes, passes the
 * loaded User to the fragment's static updateFacebookConnection, unless the host activity is
 * finishing. A reset needs no cleanup.
 */
package com.yourcompany.android.app;

import android.os.Bundle;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.ui.fragment.navigation.NavigationListConnectToFacebookFragment;

/**
 * Loads the current user for {@link NavigationListConnectToFacebookFragment}.
 */
public final class FacebookConnectLoaderCallbacks implements LoaderCallbacks {
    /**
     * The fragment.
     */
    final NavigationListConnectToFacebookFragment fragment;

    /**
     * @param fragment the fragment.
     */
    public FacebookConnectLoaderCallbacks(
            final NavigationListConnectToFacebookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadFinished(final BaseLoader loader, final Object data) {
        // The loader's result is cast to User, so any other result type would throw
        // ClassCastException here.
        final User result = (User) data;
        // The update is skipped while the activity is finishing, so nothing is applied to an
        // activity that is going away.
        if (!fragment.getActivity().isFinishing()) {
            NavigationListConnectToFacebookFragment.updateFacebookConnection(fragment,
                    result);
        }
    }

    @Override
    public final BaseLoader onCreateLoader(final int id, final Bundle args) {
        return new UserLoader(fragment.getActivity());
    }

    @Override
    public final void onLoaderReset(final BaseLoader loader) {
    }
}
