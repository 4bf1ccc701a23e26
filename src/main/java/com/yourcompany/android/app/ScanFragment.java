/*
 * Reacts to a decoded camera frame by beeping and vibrating, storing the decoded text as a row in
 * the scans table, then opening the claim screen and finishing. The first result sets resultShown,
 * and every later delivery returns at once. stopPreview instead posts an error dialog.
 */
package com.yourcompany.android.app;

import android.content.ContentValues;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.zxing.Result;

/**
 * The plainest camera fragment: a decoded code is stored as the newest scan and claimed.
 */
public final class ScanFragment extends CameraFragment {
	private BeepManager beepManager;
	/**
	 * Every decoded frame delivers again; only the first result is claimed.
	 */
	private boolean resultShown = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		beepManager = new BeepManager(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(LayoutResources.levelup_fragment_scan, container, false);
	}

	@Override
	public FrameLayout getContainer() {
		return (FrameLayout) getView();
	}

	@Override
	public void stopPreview() {
		// Called from onLoadFinished, where no fragment transaction may run: the dialog is posted.
		getView().post(new Runnable() {
			@Override
			public void run() {
				// The posted runnable may run after the fragment is paused; showing the dialog
				// once state is saved would commit a fragment transaction that throws.
				if (isResumed()) {
					MessageDialogFragment.newInstance(getString(StringResourceIds.levelup_error_dialog_title_default),
							getString(StringResourceIds.levelup_error_dialog_msg_camera_framework_bug), true)
							.show(getFragmentManager(), MessageDialogFragment.class.getName());
				}
			}
		});
	}

	@Override
	public void displayResult(Result result) {
		if (resultShown) {
			return;
		}
		resultShown = true;

		// Either BeepManager part may be null, and each one is skipped on its own.
		if (null != beepManager.mediaPlayer) {
			beepManager.mediaPlayer.start();
		}
		if (null != beepManager.vibrator) {
			beepManager.vibrator.vibrate(200L);
		}

		final ContentValues values = new ContentValues();
		values.put("data", result.getText());
		// Writes the same single "data" column that ScanContract.toContentValues produces.
		getActivity().getContentResolver().insert(ScanContract.getContentUri(getActivity()), values);

		startActivity(IntentFactory.createIntent(getActivity(), StringResourceIds.levelup_activity_claim));
		// Finishing takes the camera screen off the back stack, so going back from the claim
		// screen does not reopen it.
		getActivity().finish();
	}
}
