/*
 * Runs on the thread that created the camera loader and passes each camera opened in the
 * background, possibly null, to setCamera. setCamera either delivers it or sends it off for
 * release. WHAT_OPEN matches the code the background step posts.
 */
package com.yourcompany.android.app;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;

final class CameraOpenCallback implements Handler.Callback {
	static final int WHAT_OPEN = 0;
	
	final CameraLoader loader;
	
	CameraOpenCallback(CameraLoader loader) {
		this.loader = loader;
	}

	@Override
	public final boolean handleMessage(Message message) {
		
		switch (message.what) {
		case WHAT_OPEN:
			loader.setCamera((Camera)message.obj);
			break;
		default:
			throw new AssertionError();
		}
		
		return true;
	}
}
