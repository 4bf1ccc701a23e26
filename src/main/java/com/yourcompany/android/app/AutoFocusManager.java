/*
 * Starts autofocus passes on the loader's camera and owns the callback, handler and retry task
 * that chain one pass to the next. The loader sets stopped to true to end the cycle and to false
 * before starting it again.
 */
package com.yourcompany.android.app;

import android.os.Handler;

final class AutoFocusManager {
	final QrPreviewLoader loader;
	
	private final AutoFocusListener focusCallback;
	final Handler handler;
	final Runnable focusRunnable;
	
	boolean stopped;
	
	AutoFocusManager(QrPreviewLoader loader) {
		this.loader = loader;
		
		focusCallback = new AutoFocusListener(this);
		handler = new Handler();
		focusRunnable = new AutoFocusRetryTask(this);
		
		stopped = false;
	}
	
	/**
	 * Returns false only when the camera call throws, which makes the retry task post itself
	 * again; when stopped it returns true, so no retry is scheduled.
	 */
	final boolean requestFocus() {
		boolean call;
		
		if (!stopped) {
			try {
				loader.camera.autoFocus(focusCallback);
				call = true;
			} catch (RuntimeException exception) {
				call = false;
			}
		} else {
			call = true;
		}
		
		return call;
	}
}
