package com.yourcompany.android.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment to display the user's rewards progress.
 */
public final class RewardsProgressFragment extends BaseFragment {
    /**
     * The {@link ProgressView} to fill with data. You must ensure this is {@code null} safe.
     */
    ProgressView progressView;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loader ID 1001 must match the case handled in RewardsLoaderCallbacks. Any other ID
        // throws there.
        getLoaderManager().initLoader(1001, null,
                new RewardsLoaderCallbacks(this));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        return inflater.inflate(LayoutResources.levelup_fragment_rewards_progress, container,
                false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        /*
         * We start with this fragment hidden until we know whether the merchant has a loyalty
         * program.
         */
        setShown(false);
        // This is null if the layout lacks the view, so RewardsLoaderCallbacks checks it before
        // use.
        progressView = (ProgressView) view.findViewById(IdIds.levelup_rewards_progress_view);
    }
}
