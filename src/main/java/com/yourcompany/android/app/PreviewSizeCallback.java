/*
 * Buffered preview callback for the decode loader. Each filled frame is posted to the decode
 * thread along with the cached preview width and height. A null frame, which the camera passes
 * when the queued buffer was too small, refreshes the size and queues a new buffer sized from the
 * current parameters.
 */
package com.yourcompany.android.app;

import android.hardware.Camera;

final class PreviewSizeCallback implements Camera.PreviewCallback {
	final QrPreviewLoader loader;
	
	private Camera.Size previewSize;
	
	PreviewSizeCallback(QrPreviewLoader loader) {
		this.loader = loader;
		previewSize = null;
	}
	
	@Override
	public final void onPreviewFrame(byte[] data, Camera camera) {
		
		if (null != data) {
			
			if (null == previewSize) {
				// Read once, on the first frame, and reused for every later frame.
				previewSize = camera.getParameters().getPreviewSize();
			}
			
			loader.decodeHandler.sendMessage(loader.decodeHandler.obtainMessage(
					DecodeHandlerCallback.WHAT_DECODE, 
					previewSize.width, 
					previewSize.height, 
					data));
			
		} else {
			previewSize = camera.getParameters().getPreviewSize();

			camera.addCallbackBuffer(new byte[QrPreviewLoader.getFrameSize(camera)]);
		}
	}
}
