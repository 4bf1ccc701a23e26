/*
 * Settings row that shows the terms title and opens the legal URL in whatever app handles a view
 * intent. It inflates the shared single-row layout and listens for taps on its text1 view. When no
 * app can take the intent, a long toast replaces the failed start.
 */
package com.meldelia.levelup.ui.fragment.setting;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Fragment that goes into the list on the Settings screen and opens the legal URL.
 */
public final class SettingListLegalFragment extends Fragment implements View.OnClickListener {

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        return inflater.inflate(LayoutResources.levelup_list_item_single_row, container, false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(android.R.id.text1))
                .setText(getString(StringResourceIds.levelup_setting_terms_title));

        view.findViewById(android.R.id.text1).setOnClickListener(this);
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        // The URL comes from a string resource and is parsed on every tap.
        intent.setData(Uri.parse(getString(StringResourceIds.levelup_url_legal)));
        try {
            // startActivity throws ActivityNotFoundException when no app accepts the intent, and
            // may throw SecurityException; both are caught below.
            startActivity(intent);
        } catch (final ActivityNotFoundException | SecurityException e) {
            // Either failure leaves the user on the Settings screen with the
            // application-not-available message.
            Toast.makeText(getActivity(),
                    StringResourceIds.levelup_global_application_is_not_available,
                    Toast.LENGTH_LONG)
                    .show();
        }
    }
}
