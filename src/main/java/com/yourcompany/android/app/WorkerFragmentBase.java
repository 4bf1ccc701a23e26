package com.yourcompany.android.app;

import android.support.v4.app.Fragment;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

/**
 * A fragment that hands its requests to a {@link LevelUpWorkerFragment} of its own making.
 */
public abstract class WorkerFragmentBase extends Fragment {

    /**
     * @param request the request to run.
     * @return the worker fragment running it.
     */
    protected abstract LevelUpWorkerFragment createWorkerFragment(AbstractRequest request);
}
