/*
 * Tracks two flags of one session: prepare and start each set one, and close clears both. owner
 * always refers to the instance itself.
 */
package com.yourcompany.android.app;

/**
 * A scan session as SessionStartTask and SessionCloseTask use it: its owner is prepared, then
 * started, and later closed.
 */
final class ScanSession {
	final ScanSession owner = this;
	boolean prepared;
	boolean started;

	static void prepare(ScanSession owner) {
		owner.prepared = true;
	}

	static void start(ScanSession owner) {
		owner.started = true;
	}

	static void close(ScanSession owner) {
		owner.prepared = false;
		owner.started = false;
	}
}
