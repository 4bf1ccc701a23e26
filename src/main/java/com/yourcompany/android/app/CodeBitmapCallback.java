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
        BarcodeBitmap barcodeBitmap = (BarcodeBitmap)object;
        this.mView.codeBitmap = barcodeBitmap;
        LevelUpCodeView.onCodeBitmapSet(this.mView);
        this.mView.invalidate();
    }
}
