/*
 * Forwards double-tap gestures from a GestureDetector to the code view's handleDoubleTap.
 */
package com.yourcompany.android.app;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.meldelia.levelup.core.ui.view.LevelUpCodeView;

public final class CodeDoubleTapListener
extends GestureDetector.SimpleOnGestureListener {
    final LevelUpCodeView mView;

    public CodeDoubleTapListener(LevelUpCodeView levelUpCodeView) {
        this.mView = levelUpCodeView;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        this.mView.handleDoubleTap();
        // Returning false tells the GestureDetector that the event was not consumed.
        return false;
    }
}
