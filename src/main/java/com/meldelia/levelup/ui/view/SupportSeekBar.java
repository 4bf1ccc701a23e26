package com.meldelia.levelup.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

import com.yourcompany.android.app.PlatformFeatures;

/**
 * A {@link android.widget.SeekBar SeekBar} that keeps its own reference to the
 * thumb drawable for platforms without {@link SeekBar#getThumb()}.
 */
public final class SupportSeekBar extends SeekBar {

    /**
     * A reference to the seekbar thumb, stored in setThumb.
     */
    private Drawable thumbDrawable;

    /**
     * @param context {@link Context}
     */
    public SupportSeekBar(final Context context) {
        super(context);
    }

    /**
     * Constructor that is called when inflating a SeekBar from XML.
     *
     * @param context The context
     * @param attrs  AttributeSet
     */
    public SupportSeekBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param context The context
     * @param attrs AttributeSet
     * @param defStyle Style
     */
    public SupportSeekBar(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * {@inheritDoc}
     *
     * @see SeekBar#setThumb(Drawable)
     */
    @Override
    public void setThumb(final Drawable drawable) {
        super.setThumb(drawable);

        // The field has no initializer, so a drawable stored here while the superclass constructor
        // runs is kept.
        thumbDrawable = drawable;
    }

    /**
     * {@inheritDoc}
     * <p>
     * Returns the platform thumb where it is available, otherwise the
     * <code>thumbDrawable</code> captured in {@link #setThumb(Drawable)}.
     * </p>
     */
    @Override @SuppressLint("NewApi")
    public Drawable getThumb() {
        // SeekBar.getThumb exists from Jelly Bean on. Earlier platforms get the drawable captured
        // in setThumb.
        return PlatformFeatures.isAtLeastJellyBean() ? super.getThumb() : thumbDrawable;
    }

    /**
     * @return the width of this view, excluding padding. Won't exactly match
     *         the {@link MotionEvent} X value since that includes padding.
     */
    public int getAvailableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * {@inheritDoc}
     *
     * @see SeekBar#onTouchEvent(MotionEvent)
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // A max of 0 would divide by zero, so the touch is left unchanged then.
        if (getMax() > 0) {
            // Shift the touch by half of one step's width.
            final float divMax = (float) getAvailableWidth() / getMax();
            // The event is changed in place before the superclass handles it.
            event.setLocation(Math.round(divMax / 2) + event.getX(), event.getY());
        }
        return super.onTouchEvent(event);
    }
}
