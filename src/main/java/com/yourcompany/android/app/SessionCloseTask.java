/*
 * When run, closes the scan session's owner through the static ScanSession.close.
 */
package com.yourcompany.android.app;

final class SessionCloseTask implements Runnable {
	final ScanSession session;
	
	SessionCloseTask(ScanSession session) {
		this.session = session;
	}
	
	@Override
	public final void run() {
		ScanSession.close(session.owner);
	}
}
