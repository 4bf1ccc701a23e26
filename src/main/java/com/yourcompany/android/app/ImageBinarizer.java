package com.yourcompany.android.app;

import com.google.zxing.common.HybridBinarizer;

/**
 * Thin wrapper over zxing's HybridBinarizer.
 */
public final class ImageBinarizer {
	final HybridBinarizer binarizer;

	public ImageBinarizer(PlanarSource source) {
		binarizer = new HybridBinarizer(source.source);
	}
}
