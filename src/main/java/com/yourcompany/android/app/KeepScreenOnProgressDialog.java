package com.yourcompany.android.app;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;

/*
 * Progress dialog that keeps the screen on while its progress view is shown.
 */
final class KeepScreenOnProgressDialog extends ProgressDialog {

    final ProgressDialogFragment fragment;

    KeepScreenOnProgressDialog(final ProgressDialogFragment fragment,
	    final Context context) {
	super(context);
	this.fragment = fragment;
    }

    @Override
    public final void onStart() {
	super.onStart();
	// Looked up after super.onStart, so the content exists. Without an android.R.id.progress view,
	// the screen is not kept on.
	final View view = this.findViewById(android.R.id.progress);
	if (null != view) {
	    view.setKeepScreenOn(true);
	}
    }
}
