package com.yourcompany.android.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meldelia.levelup.core.model.Loyalty;

/**
 * Fragment to display the user's loyalty progress.
 */
public final class LoyaltyProgressFragment extends BaseFragment {
    /**
     * The {@link ProgressView} to fill with data. You must ensure this is {@code null} safe.
     */
    ProgressView progressView;

    /**
     * The cached loyalty structure that we received from the server, or {@code null} if none.
     */
    Loyalty loyalty;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Loader ID 1000 must match the case handled in LoyaltyProgressLoaderCallbacks.
        // Any other ID throws there.
        getLoaderManager().initLoader(1000, null,
                new LoyaltyProgressLoaderCallbacks(this));
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {

        return inflater.inflate(LayoutResources.levelup_fragment_loyalty_progress, container,
                false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle savedInstanceState) {
        /*
         * We start with this fragment hidden until we know whether the merchant has a loyalty
         * program.
         */
        setShown(false);
        // This is null if the layout lacks the view, so the loader callbacks check it before use.
        progressView = (ProgressView) view.findViewById(IdIds.levelup_loyalty_progress_view);
    }
}
