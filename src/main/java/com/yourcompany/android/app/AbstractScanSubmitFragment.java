/*
 * Loads the newest scan through a ScanLoader and submits it at most once, by adding the subclass's
 * worker fragment with a claim request built from the scan's data. The submitted flag goes into
 * the saved state, so a recreated fragment doesn't submit the same scan again. Each load result is
 * posted to a Handler before submit runs. showClaim opens the claim success screen with the claim
 * and finishes the current activity.
 */
package com.yourcompany.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;

import com.meldelia.levelup.core.model.Claim;
import com.meldelia.levelup.core.model.Scan;
import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.ui.activity.ClaimSuccessActivity;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

/**
 * Headless fragment that loads the newest scan and submits it once, through the worker fragment
 * the subclass creates.
 */
public abstract class AbstractScanSubmitFragment extends Fragment {
  private static final String SUBMITTED_KEY = AbstractScanSubmitFragment.class.getName()
      + ".state.BOOLEAN_SUBMITTED";

  private boolean submitted;

  /**
   * @return the worker fragment that sends the request and handles its response.
   */
  protected abstract LevelUpWorkerFragment createWorkerFragment(final AbstractRequest request,
      final Scan scan);

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Restores the flag: a fresh start or a missing key gives false.
    submitted = null != savedInstanceState && savedInstanceState.getBoolean(SUBMITTED_KEY);
  }

  @Override
  public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Loader id 0, with a new callbacks object each time the activity is created.
    getLoaderManager().initLoader(0, null, new ScanLoaderCallbacks());
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(SUBMITTED_KEY, submitted);
  }

  final void submit(final Scan scan) {
    // Returns without doing anything after the first submit or once the fragment is detached, for
    // example when a posted runnable runs after removal.
    if (submitted || !isAdded()) {
      return;
    }
    // submitted stays false on this path; only the activity is finished.
    if (null == scan) {
      // nothing scanned to claim
      getActivity().finish();
      return;
    }
    // Set before the transaction, so any later posted result for this instance returns early.
    submitted = true;
    final AbstractRequest request = new ClaimRequestFactory(getActivity(),
        new AccessTokenCacheRetriever()).newClaimRequest(scan.getData());
    // Tagged with LevelUpWorkerFragment's class name rather than the worker's own class.
    // commitAllowingStateLoss lets the commit run even after the activity's state has been saved.
    getFragmentManager().beginTransaction()
        .add(createWorkerFragment(request, scan), LevelUpWorkerFragment.class.getName())
        .commitAllowingStateLoss();
  }

  /**
   * Shows the claimed campaign's success screen in place of this screen.
   */
  public final void showClaim(final Claim claim) {
    final Intent intent = IntentFactory.createIntent(getActivity(),
        StringResourceIds.levelup_activity_claim_success);
    intent.putExtra(ClaimSuccessActivity.EXTRA_PARCELABLE_CLAIM, claim);
    startActivity(intent);
    getActivity().finish();
  }

  /**
   * Hands the newest scan to submit, posted since no transaction may run in onLoadFinished.
   */
  private final class ScanLoaderCallbacks implements LoaderCallbacks {
    @Override
    public BaseLoader onCreateLoader(final int id, final Bundle args) {
      return new ScanLoader(getActivity());
    }

    @Override
    public void onLoadFinished(final BaseLoader loader, final Object data) {
      // Every result is posted, including later reloads; the submitted check in submit drops all
      // but the first.
      new Handler().post(new Runnable() {
        @Override
        public void run() {
          // A null result reaches submit as a null scan and finishes the activity.
          submit((Scan) data);
        }
      });
    }

    @Override
    public void onLoaderReset(final BaseLoader loader) {
      // nothing held
    }
  }
}
