/*
 * Passes each selected tip index as a progress update to the payment code fragment, found by its
 * class-name tag. This throws NullPointerException if that fragment is absent.
 */
package com.meldelia.levelup.ui.activity;

import com.yourcompany.android.app.ResultCallbacks;
import com.yourcompany.android.app.TipSelectorFragment;

public final class LevelUpCodeActivity$TipSelectorFragmentImpl extends TipSelectorFragment {

    @Override
    protected final void onIndexSelected(int index) {
        ((ResultCallbacks)getFragmentManager().findFragmentByTag(LevelUpCodeActivity$LevelUpCodeFragmentImpl.class.getName())).onProgress(index);
    }
}
