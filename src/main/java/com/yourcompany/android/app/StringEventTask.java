/*
 * When run, passes its stored event string to the host's handleEvent, so the event is handled on
 * whatever thread runs the task.
 */
package com.yourcompany.android.app;

final class StringEventTask implements Runnable {
	final EventHost host;
	final String event;
	
	StringEventTask(EventHost host, String event) {
		this.host = host;
		this.event = event;
	}
	
	@Override
	public final void run() {
		host.handleEvent(event);
	}
}
