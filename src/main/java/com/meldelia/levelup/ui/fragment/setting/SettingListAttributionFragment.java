/*
 * A deprecated Settings row that shows the attribution title and opens the attributions screen
 * when tapped. onCreateView inflates the shared single-row layout, and onViewCreated puts the
 * title in its text1 view and makes this fragment that view's click listener. onClick then starts
 * the activity that IntentFactory builds from the levelup_activity_attributions string id.
 */
package com.meldelia.levelup.ui.fragment.setting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yourcompany.android.app.IntentFactory;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

/**
 * {@link Fragment} used in the Settings Activity that allows a user to view attribution.
 */
@Deprecated
public final class SettingListAttributionFragment extends Fragment implements View.OnClickListener {

    /**
     * {@inheritDoc}
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        return inflater.inflate(LayoutResources.levelup_list_item_single_row, container, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(android.R.id.text1))
        .setText(getString(StringResourceIds.levelup_setting_attribution_row_title));

        // Only the text1 view gets the listener, so onClick runs for taps on that view.
        view.findViewById(android.R.id.text1).setOnClickListener(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onClick(final View view) {

        // The intent is rebuilt on every tap from the activity string id.
        startActivity(IntentFactory.createIntent(getActivity(),
                StringResourceIds.levelup_activity_attributions));
    }
}
