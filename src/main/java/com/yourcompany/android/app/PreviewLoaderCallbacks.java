/*
 * Callbacks for the decode loader (id 1), which is built on the fragment's camera. Each delivered
 * result is posted through a handler to ResultHandlerCallback, which displays it only while the
 * fragment is resumed. On reset, the camera is detached from the preview view and cleared from the
 * fragment.
 */
package com.yourcompany.android.app;

import android.os.Bundle;
import android.os.Handler;

import com.google.zxing.Result;

final class PreviewLoaderCallbacks implements LoaderCallbacks {
	final CameraFragment fragment;
	private final Handler handler;
	
	PreviewLoaderCallbacks(CameraFragment fragment) {
		this.fragment = fragment;
		
		// Bound to the looper of the thread that creates these callbacks.
		handler = new Handler(new ResultHandlerCallback(this));
	}
	
	@Override
	public final void onLoadFinished(BaseLoader loader, Object data) {
		final Result result = (Result)data;
		
		switch (loader.id) {
		case 1:
			// Posting defers display to a later pass of the main loop instead of running it inside
			// the loader's delivery; the receiver does not check the message code 0.
			handler.sendMessage(handler.obtainMessage(0, result));
			return;
		default:
			throw new AssertionError();
		}
	}
	
	@Override
	public final BaseLoader onCreateLoader(int id, Bundle args) {
	
	    switch (id) {
		case 1:
	    	// Requires the fragment's camera to be open already, since the loader uses it without
	    	// checking.
	    	return new QrPreviewLoader(fragment.getActivity().getApplicationContext(), fragment.camera);
	    default:
	        throw new AssertionError();
	    }
	}
	
	@Override
	public final void onLoaderReset(BaseLoader loader) {
		
	    switch (loader.id) {
	    case 1:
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
