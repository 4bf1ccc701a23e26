package com.yourcompany.android.app;

import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * Thin wrapper over zxing's PlanarYUVLuminanceSource: the top left width x height of a YUV frame.
 */
public final class PlanarSource {
	final PlanarYUVLuminanceSource source;

	public PlanarSource(byte[] data, int dataWidth, int dataHeight, int width, int height) {
		source = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, 0, 0, width, height, false);
	}
}
