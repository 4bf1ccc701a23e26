/*
 * Describes a candidate camera preview size relative to the screen. It carries two sort keys: how
 * far the preview's aspect ratio is from the screen's, and how much larger or smaller its width
 * plus height is than the screen's.
 */
package com.yourcompany.android.app;

public final class PreviewSize {
	public final int width;
	public final int height;
	
	public final int area;
	
	public final float ratioDelta;
	final int resolutionDelta;
	
	public PreviewSize(int previewWidth, int previewHeight, int screenWidth, int screenHeight) {
		width = previewWidth;
		height = previewHeight;
		
		area = previewWidth * previewHeight;
		
		float screenRatio = (float)screenWidth / screenHeight;
		float portraitRatio = (float)previewHeight / previewWidth;
		float landscapeRatio = (float)previewWidth / previewHeight;
		// Both orientations are compared so a rotated size still matches: a 1280x720 preview on a
		// 720x1280 screen gives a screen ratio of 0.5625 and a portrait ratio of 720/1280 =
		// 0.5625, so the delta is 0.
		ratioDelta = Math.min(Math.abs(screenRatio - portraitRatio), Math.abs(screenRatio - landscapeRatio));

		// Positive when the preview is larger than the screen and negative when it is smaller:
		// 1280x720 on 1080x1920 gives 2000 - 3000 = -1000.
		resolutionDelta = previewWidth + previewHeight - (screenWidth + screenHeight);
	}
	
	@Override
	public final String toString() {
		return String.format("PreviewSize [mWidth=%s, mHeight=%s, mRatioDelta=%s, mResolutionDelta=%s]",
				width,
				height,
				ratioDelta,
				resolutionDelta);
	}
}
