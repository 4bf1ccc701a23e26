/*
 * Turns camera preview frames into QR results. forceLoad registers the buffered preview callback,
 * queues one frame buffer and starts the autofocus cycle. Frames go to this loader's own decode
 * thread; results and used buffers come back through resultHandler on the creating thread, which
 * delivers results and re-queues buffers while the loader is started. A buffer returns to the
 * camera only after its decode ends, so decoding sets the pace rather than frames piling up.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.google.zxing.Result;

public final class QrPreviewLoader extends BaseLoader {
	/**
	 * Comes from the camera loader; this loader neither opens nor releases it.
	 */
	final Camera camera;
	
	private final HandlerThread thread;
	final Handler resultHandler;
	final Handler decodeHandler;
	
	private final AutoFocusManager autoFocus;
	private final PreviewSizeCallback previewCallback;
	
	/**
	 * Null until a result arrives; a null value at start triggers a new load.
	 */
	private Result lastResult;
	
	public QrPreviewLoader(Context context, Camera camera) {
		super(context.getApplicationContext());
		
		thread = new HandlerThread(CameraLoader.class.getSimpleName(), Process.THREAD_PRIORITY_BACKGROUND);
		thread.start();
		
		resultHandler = new Handler(new CameraMessageCallback(this));
		decodeHandler = new Handler(thread.getLooper(), new DecodeHandlerCallback(this));
		autoFocus = new AutoFocusManager(this);
		previewCallback = new PreviewSizeCallback(this);
		
		lastResult = null;
		
		this.camera = camera;
	}
	
	@Override
	public final void deliverResult(Object data) {
		deliverResult((Result)data);
	}
	
	public final void deliverResult(Result result) {
		// Results that arrive after the loader has stopped are dropped.
		if (isStarted()) {
			this.lastResult = result;
			super.deliverResult(result);
		}
	}
	
	@Override
	protected final void onStopLoading()  {
		super.onStopLoading();
		// Stopping also runs the reset steps, so a stopped loader detaches from the camera; the
		// next start sees lastResult as null and loads again.
		onReset();
	}
	
	@Override
	protected final void onStartLoading() {
		super.onStartLoading();

		if (takeContentChanged() || null == lastResult) {
			forceLoad();
		}
	}
	
	@Override
	protected final void onReset() {
		super.onReset();
		
		lastResult = null;
		
		// Clearing the preview callback also ends the buffered frame callbacks.
		camera.setPreviewCallback(null);
		
		// The flag is set before pending retries are removed, so an autofocus callback that
		// arrives later posts a retry that sees stopped and does nothing.
		autoFocus.stopped = true;
		autoFocus.handler.removeCallbacks(autoFocus.focusRunnable);
	}
	
	@Override
	public final void reset() {
		super.reset();
		
		// Quits this loader's decode thread only when the loader is reset, as a stopped loader
		// decodes again once restarted. Decode messages still queued are discarded.
		decodeHandler.getLooper().quit();
	}
	
	/**
	 * Frame size in bytes is bits per pixel times pixel count, divided by 8: 12 bits per pixel at
	 * 640x480 gives 12 * 307200 / 8 = 460800. YV12 is refused with an exception.
	 */
	static int getFrameSize(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		Camera.Size size = parameters.getPreviewSize();
		int format = parameters.getPreviewFormat();
		
		if (ImageFormat.YV12 == format) {
			throw new UnsupportedOperationException("Unsupported preview format");
		}
		
		return ImageFormat.getBitsPerPixel(format) * (size.width * size.height) / 8;
	}
	
	@Override
	protected final void onForceLoad() {
		super.onForceLoad();

		// The callback is registered before the buffer is queued.
		camera.setPreviewCallbackWithBuffer(previewCallback);
		camera.addCallbackBuffer(new byte[getFrameSize(camera)]);
		
		// The flag is cleared first because stopping and resetting set it to true.
		autoFocus.stopped = false;
		autoFocus.requestFocus();
	}
}
