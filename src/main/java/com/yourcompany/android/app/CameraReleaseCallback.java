/*
 * Background-thread handler step for the camera loader. WHAT_OPEN opens the camera and posts it,
 * or null, to the loader's uiHandler. WHAT_RELEASE releases the camera carried in the message.
 * Because both run on one looper, a release finishes before any later open begins.
 */
package com.yourcompany.android.app;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

final class CameraReleaseCallback implements Handler.Callback {
	static final int WHAT_OPEN = 0;
	static final int WHAT_RELEASE = 1;
	
	final CameraLoader loader;
	
	CameraReleaseCallback(CameraLoader loader) {
		this.loader = loader;
	}
	
	@Override
	public final boolean handleMessage(Message message) {
		
		switch (message.what) {
		case WHAT_OPEN:
			loader.uiHandler.sendMessage(loader.uiHandler.obtainMessage(
					CameraOpenCallback.WHAT_OPEN, 
					CameraLoader.openCamera()));
			break;
		case WHAT_RELEASE:
			long startMillis, endMillis;

			startMillis = SystemClock.elapsedRealtime();
			
			Camera camera = (Camera)message.obj;
			// The loader checks for null before sending a release request, so the message object
			// here is a camera.
			camera.release();
			
			endMillis = SystemClock.elapsedRealtime();
			
			break;
		default:
			throw new AssertionError();
		}
		
		return true;
	}
}
