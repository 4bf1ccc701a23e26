package com.yourcompany.android.app;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;

import java.util.Map;

/**
 * Thin wrapper over zxing's MultiFormatReader; decodes with the hints set once.
 */
public final class FormatReader {
	private final MultiFormatReader reader = new MultiFormatReader();

	public final void setHints(Map<DecodeHintType, ?> hints) {
		reader.setHints(hints);
	}

	public final Result decode(BinaryBitmap bitmap) throws ReaderException {
		return new Result(reader.decodeWithState(bitmap.bitmap));
	}

	public final void reset() {
		reader.reset();
	}
}
