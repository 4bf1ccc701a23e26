/*
 * Lets the user type a campaign code and claim it. A click on the button reads the text field,
 * builds a claim request and adds a worker fragment that runs it with the claiming callback. The
 * worker is tagged with the callback's class name, and a click while a worker with that tag is
 * attached adds nothing.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.yourcompany.android.app.ClaimRequestFactory;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.WorkerFragmentBase;

/**
 * Worker fragment for claiming Assimilation campaign.
 * 
 */
public final class AssimilationActivity$LevelUpAssimilationFragment extends WorkerFragmentBase
        implements View.OnClickListener {

    @Override
    protected final LevelUpWorkerFragment createWorkerFragment(final AbstractRequest request) {
        return LevelUpWorkerFragment.newInstance(request,
                new AssimilationActivity$AssimilationCampaignClaimingCallback());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.levelup_fragment_assimilation, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // button1 in the inflated layout is the claim button, and its clicks go to onClick below.
        view.findViewById(android.R.id.button1).setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // The entered code is claimed like a scanned one.
        final String code = ((EditText) getView().findViewById(android.R.id.edit)).getText()
                .toString();
        // The code is passed as typed, so an empty field still produces a claim request with an
        // empty code.
        final LevelUpWorkerFragment worker = createWorkerFragment(new ClaimRequestFactory(getActivity(),
                new AccessTokenCacheRetriever()).newClaimRequest(code));
        final String tag = AssimilationActivity$AssimilationCampaignClaimingCallback.class.getName();
        // While a worker is already attached under this tag, the new one is not added, so repeated
        // taps start only one claim.
        if (null == getFragmentManager().findFragmentByTag(tag)) {
            getFragmentManager().beginTransaction().add(worker, tag).commit();
        }
    }
}
