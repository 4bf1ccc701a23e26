/*
 * When run, prepares and then starts the scan session's owner, so prepare always comes before
 * start.
 */
package com.yourcompany.android.app;

final class SessionStartTask implements Runnable {
	final ScanSession session;
	
	SessionStartTask(ScanSession session) {
		this.session = session;
	}
	
	@Override
	public final void run() {
		ScanSession.prepare(session.owner);
		ScanSession.start(session.owner);
	}
}
