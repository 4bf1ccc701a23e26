/*
 * When run, hands its wrapped task to the host's runTask, so the host decides how that task
 * executes.
 */
package com.yourcompany.android.app;

final class RunnableEventTask implements Runnable {
	final EventHost host;
	final Runnable task;
	
	RunnableEventTask(EventHost host, Runnable task) {
		this.host = host;
		this.task = task;
	}
	
	@Override
	public final void run() {
		host.runTask(task);
	}
}
