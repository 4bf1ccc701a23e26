package com.meldelia.levelup.ui.activity;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.yourcompany.android.app.WorkerFragmentBase;

/**
 * Worker fragment for claiming Assimilation campaign.
 * 
 */
public final class AssimilationActivity$LevelUpAssimilationFragment extends WorkerFragmentBase {

    @Override
    protected final LevelUpWorkerFragment createWorkerFragment(final AbstractRequest request) {
        // Each worker fragment gets a fresh claiming callback, which finishes the activity after a
        // claim.
        return LevelUpWorkerFragment.newInstance(request,
                new AssimilationActivity$AssimilationCampaignClaimingCallback());
    }
}
