package com.yourcompany.android.app;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meldelia.levelup.ui.view.SupportSeekBar;

import java.util.Arrays;

/**
 * Tip selector that uses a SeekBar as its input mechanism.
 */
public abstract class TipSelectorFragment extends IndexedSelectionFragment {
    private SupportSeekBar seekBar;

    /**
     * Handles change events from the SeekBar.
     */
    private final ProgressListener progressListener = new ProgressListener(
            this);

    /**
     * Handles touch events of the SeekBar.
     */
    private final TooltipTouchListener touchListener = new TooltipTouchListener(this);

    /**
     * The view containing a tooltip displaying the tip percent.
     */
    TextView tooltip;

    /**
     * Values that can be set by the seek bar. These correspond to particular
     * tip percentages.
     */
    private int[] tipValues;

    @Override
    public View onCreateView(final LayoutInflater inflater,
            final ViewGroup container, final Bundle savedInstanceState) {
        return inflater.inflate(
                LayoutResources.levelup_fragment_seekbar_tip_selector,
                container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        seekBar = (SupportSeekBar) view.findViewById(android.R.id.progress);
        tooltip = (TextView) view.findViewById(android.R.id.text1);

        tipValues = TipValues.load(getActivity());
        // Progress runs from 0 to length-1, so each step maps to one entry of tipValues; for
        // example, five values give a max of 4.
        seekBar.setMax(tipValues.length - 1);
        // Starts on the position whose value is 0. binarySearch needs tipValues in ascending order
        // with 0 present.
        seekBar.setProgress(Arrays.binarySearch(tipValues, 0));
        updateTooltipText();
        seekBar.setOnSeekBarChangeListener(progressListener);
        seekBar.setOnTouchListener(touchListener);
    }

    /**
     * Position the tip percent tooltip above the seek bar thumb.
     */
    final void positionTooltip() {
        updateTooltipText();

        // Determine where to center the tooltip above the thumb
        final Rect rect = seekBar.getThumb().getBounds();
        // Worked example: thumb bounds left 100 and right 140 give a middle of 20, so a 60-wide
        // tooltip gets x = 100 + 20 - 30 = 90, centred over the thumb.
        final int middleOfThumb = ((rect.right - rect.left) / 2);
        final int relativeTooltipX = rect.left + middleOfThumb
                - tooltip.getWidth() / 2;

        // The last position to which the tooltip can be set
        final int lastTooltipPosition = seekBar.getWidth()
                + seekBar.getPaddingLeft() + seekBar.getPaddingRight()
                - (tooltip.getWidth() + tooltip.getPaddingRight() + tooltip
                        .getPaddingLeft());

        // The leftmost position of the seekbar.
        final int absoluteTooltipX = seekBar.getLeft();

        // The tooltip's current layout parameters
        final RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tooltip
                .getLayoutParams();

        // Set the tooltip's left margin, clamped between the limiting
        // positions, thus preventing it from running off either end of the
        // seek bar.
        layoutParams
                .setMargins(
                        Math.min(
                                Math.max(relativeTooltipX, absoluteTooltipX),
                                lastTooltipPosition),
                        layoutParams.topMargin,
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin);

        // Setting the params again is what applies the new margin on the next layout.
        tooltip.setLayoutParams(layoutParams);
    }

    /**
     * Updates the tooltip and sets the selected tip percent when the provided
     * index is selected.
     */
    @Override
    protected final void selectIndex(final int index) {
        // The value passed in is a tip value taken from tipValues (see ProgressListener), not a
        // position; binarySearch below maps it back to a position.
        super.selectIndex(index);
        positionTooltip();

        // Keeps the SeekBar in sync when the selection changes elsewhere.
        seekBar.setProgress(Arrays.binarySearch(tipValues, index));
    }

    /**
     * Updates the tooltip to hold the currently selected percent.
     */
    private void updateTooltipText() {
        // Reads progress as a position into tipValues, so progress must stay within 0..length-1.
        final int tipAmount = tipValues[seekBar.getProgress()];
        tooltip.setText(getString(
                StringResourceIds.levelup_seekbar_tip_selector_tooltip_format,
                tipAmount));
    }
}
