/*
 * Wraps a bitmap with three square corner rectangles that are computed once from the bitmap's
 * size, a corner size and an inset.
 */
package com.yourcompany.android.app;

import android.graphics.Bitmap;

public final class BarcodeBitmap {
    public final Bitmap bitmap;
    private final int cornerInset;
    private final int cornerSize;
    public final int[] bottomLeftRect;
    public final int[] bottomRightRect;
    public final int[] topRightRect;
    private final int width;
    private final int height;

    public BarcodeBitmap(Bitmap bitmap, int cornerSize, int cornerInset) {
        this.bitmap = bitmap;
        this.width = this.bitmap.getWidth();
        this.height = this.bitmap.getHeight();
        this.cornerSize = cornerSize;
        this.cornerInset = cornerInset;
        // Each rectangle is {left, top, right, bottom} in pixels; for a 200x100 bitmap with size
        // 20 and inset 5, bottom-left is {5, 75, 25, 95}.
        this.bottomLeftRect = new int[]{this.cornerInset, this.height - this.cornerInset - this.cornerSize, this.cornerInset + this.cornerSize, this.height - this.cornerInset};
        // Same example: bottom-right is {175, 75, 195, 95}.
        this.bottomRightRect = new int[]{this.width - this.cornerInset - this.cornerSize, this.height - this.cornerInset - this.cornerSize, this.width - this.cornerInset, this.height - this.cornerInset};
        // Same example: top-right is {175, 5, 195, 25}.
        this.topRightRect = new int[]{this.width - this.cornerInset - this.cornerSize, this.cornerInset, this.width - this.cornerInset, this.cornerInset + this.cornerSize};
    }
}
