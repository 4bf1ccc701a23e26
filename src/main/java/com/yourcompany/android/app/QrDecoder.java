/*
 * Decodes QR codes from raw preview frames with ZXing's multi-format reader, limited to the QR
 * format. Each call treats the frame's leading width*height bytes as luminance, binarizes them
 * with the hybrid binarizer and returns the decoded result. It returns null when the frame holds
 * no readable code.
 */
package com.yourcompany.android.app;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

public final class QrDecoder {
	private final MultiFormatReader reader;
	
	public QrDecoder() {

        final Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
		// With only QR allowed, the reader does not try other formats on each frame.
		final Set<BarcodeFormat> formats = EnumSet.of(BarcodeFormat.QR_CODE);
		hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
		
        reader = new MultiFormatReader();
        reader.setHints(hints);
	}
	
	public final Result decode(byte[] src, int width, int height) {
		
		StrictModeHelper.noteSlowCall("Decode QR code");
		
		// The crop covers the whole frame from the origin; false leaves the image unmirrored.
		final PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(src, width, height, 0, 0, width, height, false);
		final BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

		try {
			// decodeWithState keeps the hints set once in the constructor instead of applying them
			// on every call.
			return reader.decodeWithState(bitmap);
		} catch (ReaderException re) {
			// nothing decoded in this frame
		} finally {
			// Runs on success and failure alike, so reader state from one frame does not carry
			// into the next.
			reader.reset();
		}
		
		return null;
	}
	
}
