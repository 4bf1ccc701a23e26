/*
 * Connects the camera loader (id 0) to the fragment. When a camera arrives, it is stored, rotated
 * to match the display, attached to the preview view and configured with flash off and, where
 * supported, continuous focus. A frame callback is then installed to start decoding. A null camera
 * stops the preview, a reset detaches and clears the camera, and any other loader id is an
 * assertion failure.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

final class CameraLoaderCallbacks implements LoaderCallbacks {
	final CameraFragment fragment;
	
	CameraLoaderCallbacks(CameraFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public final void onLoadFinished(BaseLoader loader, Object data) {
		final Camera camera = (Camera)data;
		
		switch (loader.id) {
		case 0:
			// Receiving a camera while the fragment still holds one is treated as a state error.
			if (null == fragment.camera) {
				fragment.camera = camera;
	
				if (null != fragment.camera) {
					
					WindowManager manager = (WindowManager)fragment.getActivity().getSystemService(Context.WINDOW_SERVICE);
					Display display = manager.getDefaultDisplay();
					
					// Each preview angle is 90 minus the display rotation, taken mod 360:
					// ROTATION_0 gives 90, ROTATION_90 gives 0, ROTATION_180 gives -90, so 270,
					// and ROTATION_270 gives -180, so 180.
					switch (display.getRotation()) {
					case Surface.ROTATION_0:
						fragment.camera.setDisplayOrientation(90);
						break;
					case Surface.ROTATION_90:
						fragment.camera.setDisplayOrientation(0);
						break;
					case Surface.ROTATION_180:
						fragment.camera.setDisplayOrientation(270);
						break;
					case Surface.ROTATION_270:
						fragment.camera.setDisplayOrientation(180);
						break;
					default:
						fragment.camera.setDisplayOrientation(0);
						break;
					}
					
					fragment.preview.setCamera(fragment.camera);
					
					// Changes are made on a copy of the parameters and take effect only when
					// setParameters is called.
					Camera.Parameters parameters = fragment.camera.getParameters();
					parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
	
					if (PlatformFeatures.supportsContinuousFocus()) {
						parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
					}
					fragment.camera.setParameters(parameters);
					
					// The first frame starts the decode loader, which then replaces this callback
					// with its own buffered one.
					fragment.camera.setPreviewCallback(new PreviewFrameCallback(fragment));
				} else {
					// The open failed and delivered null, so the subclass is told to stop the
					// preview.
					fragment.stopPreview();
				}
			} else {
				throw new IllegalStateException();
			}
			break;
		default:
			throw new AssertionError();
		}
	}
	
	@Override
	public final BaseLoader onCreateLoader(int id, Bundle args) {
	
	    switch (id) {
	    case 0:
	        return new CameraLoader(fragment.getActivity().getApplicationContext());
	    default:
	        throw new AssertionError();
	    }
	}
	
	@Override
	public final void onLoaderReset(BaseLoader loader) {
		
	    switch (loader.id) {
	    case 0:
			// Only detaches the camera from the view; releasing it is left to the loader.
			if (null != fragment.camera) {
				fragment.preview.setCamera(null);
		    	fragment.camera = null;
		    }
	        return;
	    default:
	        throw new AssertionError();
	    }
	}
}
