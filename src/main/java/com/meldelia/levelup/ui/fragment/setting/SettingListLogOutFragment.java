/*
 * Settings row that shows the log out label and delegates taps to a LogOutClickListener built with
 * this fragment. The class has no click handling of its own; the row layout is the shared
 * single-row layout.
 */
package com.meldelia.levelup.ui.fragment.setting;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.LogOutClickListener;
import com.yourcompany.android.app.StringResourceIds;

/**
 * {@link Fragment} used in the Settings Activity that allows a user to log out.
 */
public final class SettingListLogOutFragment extends Fragment {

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
                .setText(getString(StringResourceIds.levelup_setting_log_out));

        // A fresh listener is created every time the view is created, so each recreated view gets
        // its own listener bound to this fragment.
        view.findViewById(android.R.id.text1).setOnClickListener(new LogOutClickListener(this));
    }
}
