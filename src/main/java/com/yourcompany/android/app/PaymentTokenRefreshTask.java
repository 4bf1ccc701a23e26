package com.yourcompany.android.app;

import android.app.Activity;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.activity.LevelUpCodeActivity;
import com.meldelia.levelup.ui.activity.LevelUpCodeActivity$PaymentTokenRefreshCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

/**
 * Executes a request to refresh payment token data.
 */
public final class PaymentTokenRefreshTask extends AbstractRequestTask {
  /**
   * The {@link LevelUpCodeActivity} that we update.
   */
  final LevelUpCodeActivity activity;

  /**
   * @param activity {@link #activity}
   * @param hostActivity the {@link Activity} to which the task is bound.
   */
  public PaymentTokenRefreshTask(final LevelUpCodeActivity activity, final Activity hostActivity) {
    // Id 1001 matches the id LevelUpCodeLoaderCallbacks uses in restartLoader.
    super(hostActivity, 1001);
    this.activity = activity;
  }

  @Override
  protected final boolean shouldRun() {
    // Runs only when both isRefreshing() and isPaymentEnabled() are true.
    return LevelUpCodeActivity.isRefreshing(this.activity) && LevelUpCodeActivity.isPaymentEnabled(
        this.activity);
  }

  @Override
  protected final void onNotEligible() {
    // The not-eligible case is reported to the activity through showNotPaymentEligible().
    LevelUpCodeActivity.showNotPaymentEligible(this.activity);
  }

  @Override
  protected final void onRequestReady(final Boolean isEligible, final AbstractRequest request) {
    final String tag = LevelUpCodeActivity$PaymentTokenRefreshCallback.class.getName();

    // The tag check prevents a second refresh worker while one is attached.
    // commitAllowingStateLoss lets the add go through even after state has been saved.
    if (this.activity.getSupportFragmentManager().findFragmentByTag(tag) == null) {
      this.activity.getSupportFragmentManager().beginTransaction().add(
          LevelUpWorkerFragment.newInstance(request,
              new LevelUpCodeActivity$PaymentTokenRefreshCallback(request, tag, isEligible),
              PaymentTokenContract.getContentUri(this.activity.getBaseContext()),
              null, null), tag).commitAllowingStateLoss();
    }
  }

  @Override
  protected final boolean isActivityActive() {
    // The task counts the activity as active until finish() has been called.
    return !this.activity.isFinishing();
  }
}
