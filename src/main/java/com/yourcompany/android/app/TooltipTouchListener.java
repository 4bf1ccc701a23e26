/*
 * Touch listener on the tip seek bar. It shows the owner's tooltip while a finger is down and
 * hides it on release or cancel.
 */
package com.yourcompany.android.app;

import android.view.MotionEvent;
import android.view.View;

/**
 * Displays the tip amount tooltip on touch down and hides it after touch is
 * released.
 */
final class TooltipTouchListener implements View.OnTouchListener {
    final TipSelectorFragment owner;
    private boolean tooltipShown;

    TooltipTouchListener(final TipSelectorFragment seekBarTipFragment) {
        owner = seekBarTipFragment;
        tooltipShown = false;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        final boolean handledEvent = false;
        // Show the tooltip

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The tooltip is positioned only on the first touch. Later moves arrive through
                // ProgressListener, whose call to selectIndex repositions it.
                if (!tooltipShown) {
                    owner.positionTooltip();
                    tooltipShown = true;
                }

                owner.tooltip.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                owner.tooltip.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the seek bar still handles the drag
        // itself.
        return handledEvent;
    }
}
