/*
 * Opens the camera on a shared background thread and delivers it to the main thread as loader
 * data. forceLoad posts an open request to the background handler, which opens the camera and
 * posts it to uiHandler; that handler calls setCamera. A camera that arrives while the loader is
 * stopped, or one dropped by stop or reset, is posted back to the background thread to be
 * released. Because opening and releasing share one looper, they run off the main thread in the
 * order they were requested.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;
import android.os.SystemClock;

public final class CameraLoader extends BaseLoader {
	/**
	 * One thread for all instances, started once when the class loads; every open and release
	 * request is serialized on it.
	 */
	private static final HandlerThread thread;
	static {
		thread = new HandlerThread(CameraLoader.class.getSimpleName(), Process.THREAD_PRIORITY_BACKGROUND);
		thread.start();
	}
	
	/**
	 * Bound to the looper of the thread that constructs the loader; it receives each camera opened
	 * in the background.
	 */
	final Handler uiHandler = new Handler(new CameraOpenCallback(this));
	private final Handler cameraHandler = new Handler(thread.getLooper(), new CameraReleaseCallback(this));
	private Camera camera = null;
	
	public CameraLoader(Context context) {
		super(context.getApplicationContext());
	}
	
	@Override
	public final void deliverResult(Object data) {
		setCamera((Camera)data);
	}
	
	/**
	 * While the loader is started, it keeps and delivers the camera, including a null one from a
	 * failed open. Otherwise the camera is unwanted and, if non-null, is released on the
	 * background thread.
	 */
	public final void setCamera(Camera camera) {
		if (isStarted()) {
			this.camera = camera;
			super.deliverResult(this.camera);
		} else {
			if (null != camera) {
				cameraHandler.sendMessage(cameraHandler.obtainMessage(CameraReleaseCallback.WHAT_RELEASE, camera));
			}
		}
	}
	
	@Override
	protected final void onStopLoading()  {
		// Releases the held camera before stopping, so a stopped loader holds none and the next
		// start opens a fresh one.
		onReset();
		super.onStopLoading();
	}
	
	@Override
	protected final void onStartLoading() {
		super.onStartLoading();

		// The camera field is null after every stop or reset, so each start triggers a new open.
		if (takeContentChanged() || null == camera) {
			forceLoad();
		}
	}
	
	@Override
	protected final void onReset() {
		if (null != camera) {
			cameraHandler.sendMessage(cameraHandler.obtainMessage(CameraReleaseCallback.WHAT_RELEASE, camera));
			camera = null;
		}
	}
	
	@Override
	protected final void onForceLoad() {
		super.onForceLoad();
		cameraHandler.sendEmptyMessage(CameraReleaseCallback.WHAT_OPEN);
	}
	
	/**
	 * Opens the default camera and blocks until it is open, so it is called from the background
	 * thread. Any exception from Camera.open, such as the camera being unavailable, makes it
	 * return null.
	 */
	static public Camera openCamera() {
		long startMillis, endMillis;
		
		StrictModeHelper.noteSlowCall("Getting camera");
		
		startMillis = SystemClock.elapsedRealtime();
		
		Camera camera = null;
		
		try {
			camera = Camera.open();
		} catch (Exception exception) {
			// function will return null
		}
		
		endMillis = SystemClock.elapsedRealtime();
		
		return camera;
	}
}
