package com.yourcompany.android.app;

/**
 * Thin wrapper over zxing's BinaryBitmap.
 */
public final class BinaryBitmap {
	final com.google.zxing.BinaryBitmap bitmap;

	public BinaryBitmap(ImageBinarizer binarizer) {
		bitmap = new com.google.zxing.BinaryBitmap(binarizer.binarizer);
	}
}
