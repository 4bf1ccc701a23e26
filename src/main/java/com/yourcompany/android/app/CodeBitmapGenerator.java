/*
 * Encodes a string as a QR matrix with ZXing and paints it into an ARGB bitmap, scaled up and
 * framed with its own quiet zone. The bitmap is returned with two pixel measures for the caller;
 * an encoding failure gives null.
 */
package com.yourcompany.android.app;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a code as a QR code bitmap, SCALE pixels per module inside a quiet zone of QUIET modules.
 */
public final class CodeBitmapGenerator implements BitmapProvider {
    private static final int SCALE = 4;
    private static final int QUIET = 2;

    @Override
    public BarcodeBitmap loadBitmap(final String code) {
        final Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        // With margin 0 and a requested size of 0, the writer returns one cell per module and no
        // border, so the quiet zone is added here.
        hints.put(EncodeHintType.MARGIN, Integer.valueOf(0));
        final BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 0, 0, hints);
        } catch (final WriterException e) {
            return null;
        }
        // For example, a 21-module matrix gives (21 + 2 * 2) * 4 = 100 pixels a side.
        final int size = (matrix.getWidth() + 2 * QUIET) * SCALE;
        final int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Each pixel maps back to a module; x from 0 to 7 gives mx of -2 or -1, which
                // falls in the white quiet zone.
                final int mx = x / SCALE - QUIET;
                final int my = y / SCALE - QUIET;
                final boolean dark = mx >= 0 && my >= 0 && mx < matrix.getWidth()
                        && my < matrix.getHeight() && matrix.get(mx, my);
                pixels[y * size + x] = dark ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        final Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        // The finder patterns are 7 modules wide and start after the quiet zone.
        return new BarcodeBitmap(bitmap, 7 * SCALE, QUIET * SCALE);
    }
}
