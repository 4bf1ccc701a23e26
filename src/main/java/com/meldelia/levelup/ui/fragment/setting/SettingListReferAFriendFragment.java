/*
 * Shows one tappable settings row that opens the refer-a-friend screen. onCreateView inflates the
 * single-row layout, and onViewCreated puts the label into its text1 view and makes the fragment
 * that view's click listener. onClick then asks IntentFactory for the activity intent and starts
 * it.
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

@Deprecated
public final class SettingListReferAFriendFragment extends Fragment implements View.OnClickListener {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, and attaching it here as well would add the view twice.
        return inflater.inflate(LayoutResources.levelup_list_item_single_row, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) view.findViewById(android.R.id.text1))
                .setText(getString(StringResourceIds.levelup_setting_refer_a_friend));
        // The listener goes on the text1 view rather than on the root row, so only taps on that
        // view reach onClick.
        view.findViewById(android.R.id.text1).setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        startActivity(IntentFactory.createIntent(getActivity(), StringResourceIds.levelup_activity_refer_a_friend));
    }
}
