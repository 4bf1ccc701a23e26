/*
 * Decoding step on the decode loader's background thread. Each WHAT_DECODE message carries a
 * preview frame, with its width in arg1 and height in arg2, and the frame is run through the QR
 * decoder. Any result is posted to the loader's result handler, and the frame buffer is then
 * posted the same way so it returns to the camera.
 */
package com.yourcompany.android.app;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;

final class DecodeHandlerCallback implements Handler.Callback {
	static final int WHAT_DECODE = 0;
	
	final QrPreviewLoader loader;
	/**
	 * One decoder per callback, used only on the decode thread.
	 */
	private final QrDecoder decoder;
	
	DecodeHandlerCallback(QrPreviewLoader loader) {
		this.loader = loader;
		
		decoder = new QrDecoder();
	}
	
	@Override
	public final boolean handleMessage(Message message) {
		switch (message.what) {
		case WHAT_DECODE:
			final byte[] src = (byte[])message.obj;
			final int width = message.arg1;
			final int height = message.arg2;
			
			try {
				
				final Result result = decoder.decode(src, width, height);
				if (null != result) {
					
					// Sent before the buffer message to the same handler, so the main thread
					// receives the result first.
					loader.resultHandler.sendMessage(loader.resultHandler.obtainMessage(
							CameraMessageCallback.WHAT_RESULT, 
							result));
				}
				
			} finally {
				// hand the buffer back to the camera
				loader.resultHandler.sendMessage(loader.resultHandler.obtainMessage(
						CameraMessageCallback.WHAT_FRAME, 
						message.obj));
			}
			
			return true;
		default:
			throw new AssertionError();
		}
	}
}
