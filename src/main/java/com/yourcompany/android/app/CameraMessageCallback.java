/*
 * Main-thread handler step for the decode loader: WHAT_RESULT delivers a decoded result, and
 * WHAT_FRAME returns a used frame buffer to the camera. Both are dropped once the loader has
 * stopped, so a stopped loader neither delivers results nor refills the camera's buffer queue.
 */
package com.yourcompany.android.app;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.Result;

final class CameraMessageCallback implements Handler.Callback {
	static final int WHAT_RESULT = 0;
	static final int WHAT_FRAME = 1;
	
	final QrPreviewLoader loader;
	
	CameraMessageCallback(QrPreviewLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public final boolean handleMessage(Message message) {
		
		switch (message.what) {
		case WHAT_RESULT:
			
			if (loader.isStarted()) {
				loader.deliverResult((Result)message.obj);
			}
			
			break;
		case WHAT_FRAME:
			
			if (loader.isStarted()) {
				loader.camera.addCallbackBuffer((byte[])message.obj);
			}
			
			break;
		default:
			throw new AssertionError();
		}
		
		// Returning true marks the message as handled.
		return true;
	}
}
