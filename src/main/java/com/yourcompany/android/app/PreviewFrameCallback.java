/*
 * Ignores the frame data and starts the decode loader (id 1) for the fragment. It fires only until
 * that loader installs its own buffered preview callback in its place.
 */
package com.yourcompany.android.app;

import android.hardware.Camera;

final class PreviewFrameCallback implements Camera.PreviewCallback {
	final CameraFragment fragment;
	
	PreviewFrameCallback(CameraFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onPreviewFrame(byte[] data, Camera camera) {
		fragment.getLoaderManager().initLoader(1, null, new PreviewLoaderCallbacks(fragment));
	}
}
