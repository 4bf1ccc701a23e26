/*
 * Loader callbacks that deliver the payment token to PaymentCodeFragment. A new token triggers
 * refreshCode.
 */
package com.yourcompany.android.app;

import android.os.Bundle;

import com.meldelia.levelup.core.model.PaymentToken;

final class PaymentTokenLoaderCallbacks implements LoaderCallbacks {
  final PaymentCodeFragment fragment;
  
  PaymentTokenLoaderCallbacks(PaymentCodeFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public final void onLoadFinished(final BaseLoader loader, final Object data) {
      final PaymentToken token = (PaymentToken) data;
      // This is a reference comparison, so a re-delivery of the same token object does not rebuild
      // the code.
      if (fragment.paymentToken != token) {
          fragment.paymentToken = token;
          fragment.refreshCode();
      }
  }

  @Override
  public final BaseLoader onCreateLoader(final int id, final Bundle args) {
      // The loader is built with the application context, not the activity.
      return new PaymentTokenLoader(fragment.getActivity().getApplicationContext());
  }

  @Override
  public final void onLoaderReset(final BaseLoader loader) {
  }
}
