/*
 * Runs one autofocus request; if starting it threw, the task reposts itself to try again after two
 * seconds.
 */
package com.yourcompany.android.app;

final class AutoFocusRetryTask implements Runnable {
	final AutoFocusManager manager;
	
	AutoFocusRetryTask(AutoFocusManager manager) {
		this.manager = manager;
	}
	
	@Override
	public final void run() {
		if (!manager.requestFocus()) {
			
			manager.handler.postDelayed(manager.focusRunnable, 2000L);
		}
	}
}
