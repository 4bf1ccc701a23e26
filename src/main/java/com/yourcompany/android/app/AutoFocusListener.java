/*
 * Schedules the manager's retry task two seconds after every autofocus pass ends, whether or not
 * it succeeded, so focusing keeps repeating during scanning.
 */
package com.yourcompany.android.app;

import android.hardware.Camera;

final class AutoFocusListener implements Camera.AutoFocusCallback {
	final AutoFocusManager manager;
	
	AutoFocusListener(AutoFocusManager manager) {
		this.manager = manager;
	}
	
	@Override
	public final void onAutoFocus(boolean success, Camera camera) {
		manager.handler.postDelayed(manager.focusRunnable, 2000L);
	}
}
