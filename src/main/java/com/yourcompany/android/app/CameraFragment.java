/*
 * Base fragment that adds a camera preview view to a container the subclass supplies and drives
 * the camera through the loader manager. Loader 0 opens the camera on resume. Loader 1, started
 * from the first preview frame, decodes frames. Both loaders are destroyed on pause.
 */
package com.yourcompany.android.app;

import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.google.zxing.Result;

public abstract class CameraFragment extends Fragment {
	/**
	 * Set by the camera loader callbacks when a camera arrives, and cleared again on loader reset.
	 */
	Camera camera = null;
	CameraPreview preview = null;

	public abstract void stopPreview();
	
	public abstract void displayResult(Result result);
	
	public abstract FrameLayout getContainer();
	
	@Override 
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		preview = new CameraPreview(getActivity());
		getContainer().addView(preview);
	}
	
	@Override 
	public void onResume() {
		super.onResume();
		
		getLoaderManager().initLoader(0, null, new CameraLoaderCallbacks(this));
	}
	
	@Override 
	public void onPause() {
		super.onPause();
		
		// Loader 1 goes first: its reset clears the preview callback on the camera that loader 0's
		// reset then sends off to be released.
		getLoaderManager().destroyLoader(1);
		getLoaderManager().destroyLoader(0);
	}
}
