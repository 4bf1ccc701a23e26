/*
 * Connects UserProfileFragment to a UserLoader: loader 1000 reads the user, and on delivery the
 * form fields are filled from it and the form is shown.
 */
package com.yourcompany.android.app;

import android.os.Bundle;

import com.meldelia.levelup.core.model.User;

/**
 * Loads the user's profile.
 */
final class UserProfileLoaderCallbacks implements LoaderCallbacks {

    /**
     * The target fragment.
     */
    final UserProfileFragment mFragment;

    /**
     * @param fragment The target fragment.
     */
    UserProfileLoaderCallbacks(final UserProfileFragment fragment) {
        mFragment = fragment;
    }

    /**
     * Creates and returns the loader that loads the user's profile.
     *
     * @return the loader.
     */
    @Override
    public BaseLoader onCreateLoader(final int id, final Bundle args) {
        // Only loader id 1000 is served; any other id throws, because no other loader is started
        // with these callbacks.
        switch (id) {
            case 1000:
                // UserLoader gets the activity as its context, so the fragment must be attached
                // when the loader is created.
                return new UserLoader(mFragment.getActivity());
            default:
                throw new AssertionError();
        }
    }

    @Override
    public void onLoadFinished(final BaseLoader loader, final Object data) {
        // The data is cast to User; anything else delivered here throws ClassCastException, while
        // null passes through.
        final User user = (User) data;
        // A finishing activity gets no updates and the fragment is not marked loaded.
        if (mFragment.getActivity().isFinishing()) {
            return;
        }

        final Object[] logParams = { user };

        // A null user leaves the inputs unchanged, but setLoaded(true) still runs either way.
        if (user != null) {
            UserProfileFragment.setUserInfo(mFragment, user);
        }

        // Shows the form, pairing with the setLoaded(false) done in onViewCreated.
        mFragment.setLoaded(true);
    }

    @Override
    public void onLoaderReset(final BaseLoader loader) {
        // nothing to do
    }
}
