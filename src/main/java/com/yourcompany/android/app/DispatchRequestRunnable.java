package com.yourcompany.android.app;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.activity.AllLocationsListActivity;

/**
 * Runnable posted by RequestLoaderCallbacks. When run, it passes its single request to
 * AllLocationsListActivity.startLocationListRequest along with the owning activity.
 */
final class DispatchRequestRunnable implements Runnable {
  /**
   * The owning {@link RequestLoaderCallbacks}.
   */
  final RequestLoaderCallbacks loaderCallbacks;

  /**
   * The {@link AbstractRequest} to dispatch.
   */
  final AbstractRequest request;

  /**
   * @param loaderCallbacks the owning {@link RequestLoaderCallbacks}.
   * @param request the {@link AbstractRequest} to dispatch.
   */
  DispatchRequestRunnable(final RequestLoaderCallbacks loaderCallbacks,
      final AbstractRequest request) {
    this.loaderCallbacks = loaderCallbacks;
    this.request = request;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void run() {
    AllLocationsListActivity.startLocationListRequest(this.loaderCallbacks.activity, this.request);
  }
}
