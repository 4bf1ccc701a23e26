/*
 * Delivers a fetched bitmap to a LevelUpCodeView: it sets the view's codeBitmap, notifies the view
 * through onCodeBitmapSet, then asks for a redraw.
 */
package com.yourcompany.android.app;

import com.meldelia.levelup.core.ui.view.LevelUpCodeView;

public final class CodeBitmapCallback
implements ResultCallback {
    final LevelUpCodeView mView;

    public CodeBitmapCallback(LevelUpCodeView levelUpCodeView) {
        this.mView = levelUpCodeView;
    }

    @Override
    public final void onResult(Object object) {
        // Throws ClassCastException if the result is not a BarcodeBitmap.
        this.mView.codeBitmap = (BarcodeBitmap)object;
        LevelUpCodeView.onCodeBitmapSet(this.mView);
        this.mView.invalidate();
    }
}
