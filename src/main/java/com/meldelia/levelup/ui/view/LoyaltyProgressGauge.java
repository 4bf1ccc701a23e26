package com.meldelia.levelup.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.yourcompany.android.app.ArrayResources;
import com.yourcompany.android.app.ColorResources;

/**
 * Square donut gauge. Progress is drawn clockwise from the bottom with a vertical gradient over a
 * background ring, and the centre is erased to leave a ring barWidth thick.
 */
public final class LoyaltyProgressGauge extends View {

    /**
     * The bounds of the entire view.
     */
    private RectF gaugeBounds;

    /**
     * The bounds given to drawArc.
     */
    private RectF arcBounds;

    /**
     * A bitmap used to clip out the interior of the donut.
     */
    private Bitmap maskBitmap;

    /**
     * The progress, as a decimal from 0.0 to 1.0.
     */
    private float progressDecimal;

    /**
     * {@link Paint} used to indicate progress. Note that the gradient shader is
     * added to this paint in {@link #onSizeChanged(int, int, int, int)}.
     */
    private Paint progressPaint;

    /**
     * {@link Paint} used to draw the "empty" part of the progress donut.
     */
    private Paint backgroundPaint;

    /**
     * {@link Paint} used to clear the center of the progress donut.
     */
    private Paint clearPaint;

    /**
     * The width of the progress donut, measured in pixels.
     */
    private int barWidth;

    /**
     * The color used at the start of the gradient.
     */
    private int gradientStartColor;

    /**
     * The color used at the end of the gradient.
     */
    private int gradientEndColor;

    /**
     * Constructor for the view.
     * 
     * @param context Context used to retrieve paint and resources.
     */
    public LoyaltyProgressGauge(final Context context) {
        super(context);

        initPaints();
    }

    /**
     * Constructor for when instantiation is done via inflation.
     *
     * @param context The context necessary to create the view.
     * @param attrs The attributes necessary to create the view.
     */
    public LoyaltyProgressGauge(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initPaints();
    }

    /**
     * Constructor for instantiation that takes {@link Context},
     * {@link AttributeSet} and style reference.
     *
     * @param context Context used on all platforms.
     * @param attrs Set of attributes passed in via inflation or instantiation.
     * @param defStyle Passed in normally found in third arg of super().
     */
    public LoyaltyProgressGauge(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        initPaints();
    }

    /**
     * Initializes and stores the paints used by the gauge.
     */
    private void initPaints() {
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The background colour is read once here, so a later resource change needs a new view.
        backgroundPaint.setColor(getResources().getColor(ColorResources.rewards_progress_gauge_background));
        final TypedArray bottomColors = getResources().obtainTypedArray(
                ArrayResources.rewards_progress_gauge_gradient_bottom_colors);
        final TypedArray topColors = getResources().obtainTypedArray(
                ArrayResources.rewards_progress_gauge_gradient_top_colors);
        gradientStartColor = bottomColors.getColor(0, 0);
        gradientEndColor = topColors.getColor(0, 0);
        bottomColors.recycle();
        topColors.recycle();
        clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // DST_OUT removes destination pixels wherever this paint draws with alpha. Drawing the
        // mask bitmap with it punches the hole in the donut.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    /**
     * Set the progress to a specific decimal percentage.
     * 
     * @param percentage The percent progress, represented as a decimal. So 0%
     *            is 0.0, 100% is 1.0 and 47.5% is .475
     */
    public void setProgressDecimal(final float percentage) {
        // The value is stored as given and becomes a sweep of 360 times it degrees in drawGauge.
        progressDecimal = percentage;
        invalidate();
    }

    /**
     * Returns the current progress represented as a percentage expressed as a
     * decimal.
     * 
     * @return The current progress expressed as a decimal. So, 60% would be
     *         returned as .6.
     * @see #setProgressDecimal(float)
     */
    public float getProgressDecimal() {
        return progressDecimal;
    }

    /**
     * Draws the progress arc and the remaining background arc.
     * 
     * @param canvas the {@link Canvas} on which to draw.
     * @param progressDecimal the scaled progress, (0-1) decimal
     */
    private void drawGauge(final Canvas canvas, final float progressDecimal) {
        /*
         * Canvas angles start at the positive x axis and grow clockwise, so
         * 90 degrees is the bottom of the gauge.
         */
        float progressDeg = 360f * progressDecimal;
        // The background starts where progress ends and covers the rest of the circle. For
        // example, 0.25 gives progress from 90 to 180 degrees and background from 180 sweeping 270
        // degrees.
        float gaugeDeg = 90f + progressDeg;
        canvas.drawArc(arcBounds, gaugeDeg, 360f - progressDeg, true, backgroundPaint);
        // useCenter is true so each arc is a filled wedge. The wedge centres are erased later,
        // leaving only the ring.
        canvas.drawArc(arcBounds, 90f, progressDeg, true, progressPaint);
    }

    /**
     * {@inheritDoc}
     * 
     * @see View#onSizeChanged(int, int, int, int)
     */
    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Everything is sized from the shorter side. For example, a 400x300 size gives a 300 px
        // square and a barWidth of 300 / 8 = 37 (integer division).
        final int shortestSide = Math.min(w, h);

        barWidth = shortestSide / 8;

        gaugeBounds = new RectF(0, 0, shortestSide, shortestSide);

        // Rebuild the gradient shader for the new size.
        final int startColor = gradientStartColor;
        final int endColor = gradientEndColor;
        final int viewSize = Math.min(getWidth(), getHeight());

        // The gradient runs from startColor at the bottom (y = viewSize) to endColor at the top.
        // MIRROR only matters outside that span.
        final Shader gradientShader = new LinearGradient(0, viewSize, 0, 0, startColor, endColor,
                Shader.TileMode.MIRROR);
        progressPaint.setShader(gradientShader);

        // Offset each edge of the mask so that is it inset from the gauge.
        final int hOffset = barWidth;
        final int vOffset = barWidth;
        // The mask oval is inset by barWidth on every side. With a 300 px side and a barWidth of
        // 37 it spans 37 to 263, so the ring stays 37 px thick.
        final RectF clipRect = new RectF(hOffset, vOffset, gaugeBounds.width() - hOffset,
                gaugeBounds.height() - vOffset);

        // Creates a bitmap the size of the gauge and draws a filled circle
        // inset by the bar width.
        final Bitmap withHole = Bitmap.createBitmap((int) gaugeBounds.width(),
                (int) gaugeBounds.height(), Bitmap.Config.ALPHA_8);
        final Canvas maskCanvas = new Canvas(withHole);
        final Paint clipHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A default Paint is opaque, so the oval is fully opaque in the mask and fully erases
        // under DST_OUT.
        maskCanvas.drawOval(clipRect, clipHolePaint);

        // Assigns newly created bitmap to the mask bitmap.
        this.maskBitmap = withHole;
        arcBounds = new RectF(0, 0, shortestSide, shortestSide);
    }

    /**
     * Determine the ideal size of our view.
     * 
     * @param widthMeasureSpec horizontal space requirements as imposed by the
     *            parent.
     * @param heightMeasureSpec vertical space requirements as imposed by the
     *            parent.
     */
    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // Both dimensions take the larger of the padded minimum and the spec size, and the smaller
        // of the two becomes both sides. The spec mode is not consulted. For example, specs of 500
        // and 300 measure 300x300.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Constrain the width
        int width = Math.max(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(),
                MeasureSpec.getSize(widthMeasureSpec));

        // Use the larger of the suggested and the available height.
        final int suggestedHeight = getSuggestedMinimumHeight() + getPaddingBottom()
                + getPaddingTop();
        final int heightBound = MeasureSpec.getSize(heightMeasureSpec);
        final int height = Math.max(suggestedHeight, heightBound);

        // For a gauge, we want square dimensions, so we'll return the smallest
        // square that still satisfies our requirements.
        final int smallestSide = Math.min(width, height);

        width = smallestSide;

        setMeasuredDimension(width, smallestSide);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDraw(final Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);

        // Local copies of the fields used while drawing.
        final RectF gauge = gaugeBounds;
        final Paint eraser = clearPaint;
        final float progress = progressDecimal;

        final int w = (int) gauge.width();
        final int h = (int) gauge.height();

        /*
         * Canvas is forced to always be square. If the view is a rectangle,
         * then we offset the square within the view such that it remains
         * centered.
         */
        final int canvasSize = Math.min(getWidth(), getHeight());
        // The square is centred if the parent lays the view out as a rectangle. For example,
        // 400x300 gives a 300 px square shifted 50 px right.
        final float hOffset = ((getWidth() - canvasSize) / 2f);
        final float vOffset = ((getHeight() - canvasSize) / 2f);
        canvas.translate(hOffset, vOffset);

        // The layout editor takes the path clip branch below, which uses neither saveLayer nor the
        // mask bitmap.
        if (isInEditMode()) {
            /*
             * In the layout editor, clip out the center with a path instead
             * of the bitmap mask.
             */
            final Path maskPath = new Path();
            maskPath.addCircle(gauge.width() / 2f, gauge.height() / 2f, gauge.width() / 2f
                    - barWidth, Path.Direction.CCW);
            // DIFFERENCE keeps everything outside a circle of radius side / 2 - barWidth, matching
            // the inset of the mask oval.
            canvas.clipPath(maskPath, Region.Op.DIFFERENCE);
            drawGauge(canvas, progress);
        } else {
            // An offscreen layer keeps DST_OUT from erasing whatever is already drawn beneath the
            // view. Only the gauge's own pixels get cleared before the layer is composited back.
            final int save = canvas.saveLayer(0, 0, w, h, null, Canvas.ALL_SAVE_FLAG);
            drawGauge(canvas, progress);
            // Erase the center of the gauge using the mask bitmap.
            canvas.drawBitmap(maskBitmap, 0, 0, eraser);
            canvas.restoreToCount(save);
        }
    }

    /**
     * @return The thickness of the bar comprising this gauge.
     */
    public int getBarWidth() {
        return barWidth;
    }

}
