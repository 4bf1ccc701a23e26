/*
 * Drives the code view's alpha with a five-second decelerating animation; each frame pushes a new
 * alpha to the view and then requests a redraw.
 */
package com.yourcompany.android.app;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

import com.meldelia.levelup.core.ui.view.LevelUpCodeView;

public final class CodeFadeAnimation
extends Animation {
    final LevelUpCodeView mView;

    public CodeFadeAnimation(LevelUpCodeView levelUpCodeView) {
        this.mView = levelUpCodeView;
        this.setInterpolator(new DecelerateInterpolator());
        // 5000 ms; with DecelerateInterpolator the alpha drops fastest at the start and slows
        // toward the end.
        this.setDuration(5000L);
    }

    @Override
    public final boolean willChangeBounds() {
        return false;
    }

    @Override
    public final boolean willChangeTransformationMatrix() {
        return false;
    }

    /**
     * interpolatedTime runs from 0 to 1; 0.5 gives 202.5, which is truncated to an alpha of 202.
     */
    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // fades from 255 down to 150 over the animation
        LevelUpCodeView.setCodeAlpha(this.mView, (int)(-105.0f * interpolatedTime + 255.0f));
        // postInvalidate can be called from a non-UI thread, unlike invalidate.
        this.mView.postInvalidate();
    }
}
