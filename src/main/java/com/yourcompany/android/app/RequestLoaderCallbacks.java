/*
 * Loads a request for the all-locations list and hands it to the activity. onCreateLoader wires a
 * RequestLoader to a RequestFactory built from the application context, an
 * AccessTokenCacheRetriever and an ApiConfigurationProvider. onLoadFinished posts a
 * DispatchRequestRunnable on the activity's Handler, which later calls
 * AllLocationsListActivity.startLocationListRequest with this object's activity. The id is not
 * checked, so every id gets the same loader.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.os.Bundle;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.ui.activity.AllLocationsListActivity;

public final class RequestLoaderCallbacks implements LoaderCallbacks {
  /**
   * The {@link AllLocationsListActivity} this Callback belongs to.
   */
  final AllLocationsListActivity activity;

  /**
   * @param activity the {@link AllLocationsListActivity} this Callback belongs to.
   */
  public RequestLoaderCallbacks(final AllLocationsListActivity activity) {
    this.activity = activity;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onLoadFinished(final BaseLoader loader, final Object data) {
    // Hand the request to the activity through its Handler.
    final AbstractRequest request = (AbstractRequest) data;
    // Posting moves the dispatch to a later turn of the Handler instead of starting it inside the
    // loader callback itself.
    AllLocationsListActivity.getHandler(this.activity).post(new DispatchRequestRunnable(this,
        request));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final BaseLoader onCreateLoader(final int id, final Bundle args) {
    final Context applicationContext = this.activity.getApplicationContext();
    final RequestFactory factory = new RequestFactory(applicationContext,
        new AccessTokenCacheRetriever(), new ApiConfigurationProvider(applicationContext));
    return new RequestLoader(applicationContext, factory);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onLoaderReset(final BaseLoader loader) {
  }
}
