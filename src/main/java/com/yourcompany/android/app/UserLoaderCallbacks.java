/*
 * Passes the user loaded by UserLoader to the Facebook connection setting, ignoring the loader id
 * and arguments.
 */
package com.yourcompany.android.app;

import android.os.Bundle;

import com.meldelia.levelup.core.model.User;
import com.meldelia.levelup.ui.fragment.setting.SettingListConnectToFacebookFragment;

public final class UserLoaderCallbacks implements LoaderCallbacks {
    final SettingListConnectToFacebookFragment fragment;

    public UserLoaderCallbacks(final SettingListConnectToFacebookFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadFinished(final BaseLoader loader,
            final Object data) {
        // This is null when the user query returns no rows, because ContentQueryLoader yields null
        // for an empty query.
        final User user = (User) data;
        if (!fragment.getActivity().isFinishing()) {
            SettingListConnectToFacebookFragment
                    .updateFacebookConnection(fragment, user);
        }
    }

    @Override
    public final BaseLoader onCreateLoader(final int id,
            final Bundle bundle) {
        return new UserLoader(fragment.getActivity());
    }

    /**
     * No cursor or user is held here, so there is nothing to release.
     */
    @Override
    public final void onLoaderReset(final BaseLoader loader) {

    }
}
