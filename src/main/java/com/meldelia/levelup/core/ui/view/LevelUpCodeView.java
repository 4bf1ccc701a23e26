/*
 * Draws the code bitmap that a cache renders asynchronously, as the largest square that fits
 * inside the padding. setCode cancels any earlier request, clears the shown bitmap, reports
 * loading and asks the cache for the new code. onDraw draws whatever the public codeBitmap holds,
 * at the alpha kept in codeAlpha. onCodeBitmapSet reports that the code has loaded and starts the
 * fade, and setCodeAlpha lets outside code change the alpha. Touches go to a gesture detector
 * whose listener gets this view.
 */
package com.meldelia.levelup.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.yourcompany.android.app.BarcodeBitmap;
import com.yourcompany.android.app.BitmapCache;
import com.yourcompany.android.app.BitmapRequest;
import com.yourcompany.android.app.BooleanCallback;
import com.yourcompany.android.app.CodeBitmapCallback;
import com.yourcompany.android.app.CodeDoubleTapListener;
import com.yourcompany.android.app.CodeFadeAnimation;

/**
 * Draws a payment code. The listener hears true while a code is loading and false once it shows;
 * the shown code fades, and a double tap brings it back to full alpha.
 */
public final class LevelUpCodeView extends View {
    /**
     * Null while a code is loading, and onDraw draws nothing then; it is public, so code outside
     * this class can fill it.
     */
    public BarcodeBitmap codeBitmap;
    private String code;
    private BitmapRequest request;
    private BooleanCallback onCodeLoadListener;
    /**
     * Alpha from 0 to 255 given to the paint in onDraw; 255 is fully opaque.
     */
    private int codeAlpha = 255;
    /**
     * The paint and the target rectangle are reused on every draw, so onDraw allocates nothing.
     */
    private final Paint paint = new Paint();
    private final Rect target = new Rect();
    private final GestureDetector gestureDetector;

    public LevelUpCodeView(final Context context) {
        this(context, null);
    }

    public LevelUpCodeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // The detector receives every touch from onTouchEvent; its listener holds this view.
        gestureDetector = new GestureDetector(context, new CodeDoubleTapListener(this));
    }

    /**
     * Static, so callers outside the view can reach it. Alpha is reset to full before the fade
     * starts, so each newly loaded code begins fully visible.
     */
    public static void onCodeBitmapSet(final LevelUpCodeView view) {
        view.notifyCodeLoad(false);
        view.codeAlpha = 255;
        view.startAnimation(new CodeFadeAnimation(view));
    }

    public static void setCodeAlpha(final LevelUpCodeView view, final int alpha) {
        view.codeAlpha = alpha;
    }

    public void setOnCodeLoadListener(final BooleanCallback listener) {
        onCodeLoadListener = listener;
    }

    /**
     * Shows a code, drawn by the given cache. An unchanged code is not drawn again.
     */
    public void setCode(final String newCode, final BitmapCache cache) {
        // newCode must not be null, because equals is called on it. For the same code, the
        // listener hears "loaded" again only when its bitmap already shows; while it is still
        // loading, the listener has already heard true.
        if (newCode.equals(code)) {
            if (null != codeBitmap) {
                notifyCodeLoad(false);
            }
            return;
        }
        code = newCode;
        // Cancels the request for the previous code before a new one is made.
        if (null != request) {
            request.cancel();
        }
        // Dropping the bitmap, stopping any running fade and invalidating erase the previous code
        // while the new one loads.
        codeBitmap = null;
        clearAnimation();
        notifyCodeLoad(true);
        invalidate();
        request = cache.request(newCode, new CodeBitmapCallback(this));
    }

    public void handleDoubleTap() {
        clearAnimation();
        codeAlpha = 255;
        invalidate();
    }

    private void notifyCodeLoad(final boolean loading) {
        if (null != onCodeLoadListener) {
            onCodeLoadListener.onResult(loading);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // Returns true even when no gesture matched, so the view keeps receiving the events after
        // ACTION_DOWN that a double tap needs.
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        if (null != codeBitmap) {
            // Example: a 300×200 view with 10 px padding on every side gives width 280, height 180
            // and size 180, so left is 10+50=60, top is 10, and the target is (60,10,240,190).
            final int width = getWidth() - getPaddingLeft() - getPaddingRight();
            final int height = getHeight() - getPaddingTop() - getPaddingBottom();
            final int size = Math.min(width, height);
            final int left = getPaddingLeft() + (width - size) / 2;
            final int top = getPaddingTop() + (height - size) / 2;
            target.set(left, top, left + size, top + size);
            paint.setAlpha(codeAlpha);
            canvas.drawBitmap(codeBitmap.bitmap, null, target, paint);
        }
    }
}
