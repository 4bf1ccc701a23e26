/*
 * Supplies the worker fragment that submits a claim request for a scan. It pairs the given request
 * with a ClaimSubmitCallback built from that scan, so the scan travels with the callback that
 * handles the result.
 */
package com.yourcompany.android.app;

import com.meldelia.levelup.core.model.Scan;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.activity.ClaimActivity$ClaimSubmitCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

/**
 * Fragment to submit a claim request for a scan.
 */
public final class ClaimSubmitFragment extends AbstractScanSubmitFragment {
  /**
   * {@inheritDoc}
   */
  @Override
  protected final LevelUpWorkerFragment createWorkerFragment(final AbstractRequest request,
      final Scan scan) {
    return LevelUpWorkerFragment.newInstance(request, new ClaimActivity$ClaimSubmitCallback(scan));
  }
}
