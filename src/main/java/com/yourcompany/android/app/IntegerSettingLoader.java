package com.yourcompany.android.app;

import android.content.Context;

/**
 * A loader for the stored {@link Integer} tip setting, reloaded when the
 * stored preferences change.
 */
 final class IntegerSettingLoader extends AsyncLoader {

  /**
   * The latest dataset. Saved in order to re-deliver without a data change
   * when starting.
   */
  private Integer pendingTip;

  /**
   * Observer that reloads when the stored setting changes.
   */
  private final ForceLoadObserver observer = new ForceLoadObserver(this);

  /**
   * Instantiate a new loader.
   *
   * @param context the context
   */
  public IntegerSettingLoader(final Context context) {
    super(context);
  }

  @Override
  public final void deliverResult(final Object data) {
    deliverTip((Integer) data);
  }

  @Override
  public final Object loadInBackground() {
    // Returns the stored tip boxed. A missing or unparsable value gives 0, never null.
    return PaymentCodeFragment.readStoredTip(context);
  }

  @Override
  protected final void onStartLoading() {
    // Deliver any previously loaded data immediately.
    if (pendingTip != null) {
      // The cached tip is delivered at once, so a restarted consumer does not wait for a reload.
      deliverTip(pendingTip);
    }

    // Register the observer. A registration left from an earlier start is dropped first, so
    // onReset() has only one to remove.
    final Context context = this.context;
    context.getContentResolver().unregisterContentObserver(observer);
    // The true flag also observes descendant URIs, so any change under the preferences URI
    // triggers a reload.
    context.getContentResolver().registerContentObserver(
            PreferenceContract.getContentUri(context), true, observer);

    // Also loads when nothing is cached yet, so the first start always produces data.
    if (takeContentChanged() || pendingTip == null) {
        forceLoad();
    }
  }

  @Override
  protected final void onStopLoading() {
    cancelLoad();
  }

  /**
   * Call dispatch layer entrypoint to deliver data if started and immediately.
   * Stash away the data for a restart if not or later.
   *
   * @param tip the tip
   */
  private void deliverTip(final Integer tip) {
    // The tip is cached even when it is not delivered, so onStartLoading() can hand it over on the next start.
    pendingTip = tip;

    if (isStarted()) {
      super.deliverResult(tip); // call parent
    }
  }

  @Override
  protected final void onReset() {

    super.onReset();

    // Stop listening for changes.
    context.getContentResolver().unregisterContentObserver(observer);

    // Clearing the cache makes the next onStartLoading() call load afresh instead of re-delivering.
    pendingTip = null;
  }
}
