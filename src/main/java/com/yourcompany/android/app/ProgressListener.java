package com.yourcompany.android.app;

import android.widget.SeekBar;

/**
 * This listener is triggered by changes to the SeekBar and associates the new
 * value with a particular tip percentage.
 */
final class ProgressListener implements
        SeekBar.OnSeekBarChangeListener {
    final TipSelectorFragment owner;

    /**
     * @param containerFragment owner of the listener
     */
    ProgressListener(final TipSelectorFragment containerFragment) {
        owner = containerFragment;
    }

    @Override
    public final void onStartTrackingTouch(final SeekBar seekBar) {
        // Do nothing
    }

    @Override
    public final void onStopTrackingTouch(final SeekBar seekBar) {
        // Do nothing
    }

    @Override
    public final void onProgressChanged(final SeekBar seekBar,
            final int progress, final boolean fromUser) {
        final int[] tipValues =
                TipValues.load(owner.getActivity());
        // Converts the position to its tip value, which selectIndex expects. This fires for
        // setProgress calls as well as drags, since fromUser is not checked.
        owner.selectIndex(tipValues[progress]);
    }
}
