package com.yourcompany.android.app;

import android.media.MediaPlayer;

import java.io.IOException;

/**
 * A scan's sound: SessionStartTask prepares and starts its player, SessionCloseTask releases it.
 */
final class ScanSession {
	final MediaPlayer owner;

	ScanSession(MediaPlayer owner) {
		this.owner = owner;
	}

	static void prepare(MediaPlayer player) {
		try {
			player.prepare();
		} catch (IOException e) {
			// start then plays nothing
		}
	}

	static void start(MediaPlayer player) {
		player.start();
	}

	static void close(MediaPlayer player) {
		player.release();
	}
}
