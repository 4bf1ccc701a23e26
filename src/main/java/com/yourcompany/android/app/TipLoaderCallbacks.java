/*
 * Loader callbacks that feed the stored tip amount into PaymentCodeFragment. refreshCode is called
 * when the delivered value differs from the stored one.
 */
package com.yourcompany.android.app;

import android.os.Bundle;

final class TipLoaderCallbacks implements LoaderCallbacks {
    final PaymentCodeFragment fragment;
    
    TipLoaderCallbacks(final PaymentCodeFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onLoadFinished(final BaseLoader loader, final Object data) {
        final Integer tipAmount = (Integer) data;
        if (fragment.tipAmount != tipAmount) {
            fragment.tipAmount = tipAmount;
            fragment.refreshCode();
        }
    }

    @Override
    public final BaseLoader onCreateLoader(final int id, final Bundle args) {
        // IntegerSettingLoader reloads when stored preferences change, so a tip edited elsewhere
        // reaches refreshCode.
        return new IntegerSettingLoader(fragment.getActivity());
    }

    @Override
    public final void onLoaderReset(final BaseLoader loader) {
    }
}
