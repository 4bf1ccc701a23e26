/*
 * Settings row whose label tells the user whether tapping will enable or disable the pin lock; it
 * opens the create-lock screen in both cases. onCreate starts loader 1000 with
 * LockLoaderCallbacks. The static updatePinLockState takes this fragment and a pin string, chooses
 * the label, attaches the click listener and shows the content that onViewCreated hid. onClick
 * ignores the label and always starts the activity IntentFactory builds from
 * levelup_activity_create_lock.
 */
package com.meldelia.levelup.ui.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yourcompany.android.app.BaseFragment;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.IntentFactory;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.LockLoaderCallbacks;
import com.yourcompany.android.app.StringResourceIds;

/**
 * {@link Fragment} used in the Settings Activity that allows a user to go to
 * the Create Lock Activity.
 */
public final class SettingListCreateLockFragment extends BaseFragment implements
        View.OnClickListener {

    /**
     * Sets the appropriate label once we receive the pinCode from the user.
     * 
     * @param pinCode {@link String} of the user's pin.
     * @param fragment {@link SettingListCreateLockFragment} fragment.
     */
    public static void updatePinLockState(final SettingListCreateLockFragment fragment,
            final String pinCode) {

        // An empty pin means no lock, so the enable text is shown; any other pin shows the disable
        // text. A null pinCode throws NullPointerException here.
        final String enableLockText =
                fragment.getString(pinCode.isEmpty()
                        ? StringResourceIds.levelup_setting_enable_pin_lock
                        : StringResourceIds.levelup_setting_disable_pin_lock);

        ((TextView) fragment.getView().findViewById(IdIds.levelup_fragment_content))
                .setText(enableLockText);

        // The listener is attached only once the pin state is known, so the row cannot be tapped
        // while still hidden.
        fragment.getView().findViewById(IdIds.levelup_fragment_content).setOnClickListener(fragment);
        // getView() is dereferenced above, so this must run after the view has been created.
        fragment.setContentShown(true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onCreate(final Bundle icicle) {
        super.onCreate(icicle);

        // initLoader reuses an existing loader with this id, so recreating the fragment does not
        // start a second one.
        getLoaderManager().initLoader(1000, null, new LockLoaderCallbacks(this));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        return inflater.inflate(LayoutResources.levelup_fragment_setting_create_lock, container,
                false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The row stays hidden until updatePinLockState shows it.
        setContentShown(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onClick(final View view) {

        startActivity(IntentFactory.createIntent(getActivity(),
                StringResourceIds.levelup_activity_create_lock));
    }
}
