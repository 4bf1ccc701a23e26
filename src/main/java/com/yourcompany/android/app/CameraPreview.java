/*
 * Surface view that shows a camera's preview. Both setCamera and the surface callbacks call
 * startPreview, which acts only once a camera is set and the surface exists, so either may come
 * first. The preview stops when the camera is replaced or the surface goes away. The view never
 * opens or releases the camera itself.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Shows the preview of the camera it is given: picks the preview size closest to the screen and
 * starts the preview once both the camera and the surface are there.
 */
public final class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
	private Camera camera = null;
	private boolean hasSurface = false;

	public CameraPreview(Context context) {
		super(context);
		getHolder().addCallback(this);
		// Push buffers were required for camera preview surfaces before API level 11 and are
		// ignored afterwards.
		getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	public final void setCamera(Camera camera) {
		// The old camera's preview can only be running while a surface exists.
		if (null != this.camera && hasSurface) {
			this.camera.stopPreview();
		}
		this.camera = camera;
		startPreview();
	}

	private void startPreview() {
		if (null == camera || !hasSurface) {
			return;
		}
		final DisplayMetrics metrics = getResources().getDisplayMetrics();
		final List<PreviewSize> sizes = new ArrayList<PreviewSize>();
		final Camera.Parameters parameters = camera.getParameters();
		for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
			sizes.add(new PreviewSize(size.width, size.height, metrics.widthPixels, metrics.heightPixels));
		}
		if (!sizes.isEmpty()) {
			// One entry per supported size, each paired with the display's pixel width and height;
			// the comparator's first entry wins. An empty list leaves the parameters unchanged.
			final PreviewSize best = Collections.min(sizes, new PreviewSizeComparator());
			parameters.setPreviewSize(best.width, best.height);
			camera.setParameters(parameters);
		}
		try {
			camera.setPreviewDisplay(getHolder());
			camera.startPreview();
		} catch (IOException e) {
			// no preview on this surface
		}
	}

	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		// Set before startPreview, which returns early without it.
		hasSurface = true;
		startPreview();
	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// the preview keeps its size
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
		if (null != camera) {
			// Stopped here because the preview cannot keep drawing into a destroyed surface.
			camera.stopPreview();
		}
	}
}
