/*
 * Prepares a media player holding the beep sound and fetches the audio and vibrator services. The
 * player is ready to play as soon as the constructor returns. The vibrator is looked up only when
 * the vibrate permission is granted.
 */
package com.yourcompany.android.app;

import android.Manifest;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Vibrator;

import java.io.IOException;

/**
 * Manages the beep sound and vibration.
 */
public final class BeepManager {
	public final MediaPlayer mediaPlayer; // if failed, nullable
	public final AudioManager audioManager;
	public final Vibrator vibrator; // if failed, nullable
	
	public BeepManager(Context context) {
		mediaPlayer = createMediaPlayer(context);
		audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
		if (PermissionChecker.hasPermission(context, Manifest.permission.VIBRATE)) {
			vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
		} else {
			vibrator = null;
		}
	}
	
	/**
	 * Sets up the player on the music stream and loads the beep raw resource through its file
	 * descriptor, start offset and length. It then prepares the player synchronously; an
	 * IOException at any of these steps returns null instead of a player.
	 */
	private static MediaPlayer createMediaPlayer(Context context) {
		
		MediaPlayer mediaPlayer = new MediaPlayer();
	    mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
	    mediaPlayer.setOnCompletionListener(new BeepCompletionListener());
	    
	    AssetFileDescriptor file = context.getResources().openRawResourceFd(SoundResources.beep);
	    try {
	      mediaPlayer.setDataSource(
	    		  file.getFileDescriptor(), 
	    		  file.getStartOffset(), 
	    		  file.getLength());
	      // Once the data source is set, the player no longer needs the asset descriptor, so it is
	      // closed here.
	      file.close();
	      mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
	      mediaPlayer.prepare();
	      return mediaPlayer;
	    } catch (IOException e) {
	      return null;
	    }
	}
	
	/**
	 * Used for both left and right channels; 1.0 is the largest volume setVolume accepts.
	 */
	private static final float BEEP_VOLUME = 1.0f;
}
