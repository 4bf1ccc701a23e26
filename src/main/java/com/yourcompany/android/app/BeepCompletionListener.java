/*
 * Rewinds the player to the start after each playback so the beep can be played again.
 */
package com.yourcompany.android.app;

import android.media.MediaPlayer;

final class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
	@Override
	public final void onCompletion(MediaPlayer player) {
		player.seekTo(0);
	}
}
