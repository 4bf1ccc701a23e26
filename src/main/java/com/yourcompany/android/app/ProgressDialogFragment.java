package com.yourcompany.android.app;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

/**
 * A {@link DialogFragmentBase} extension that provides a common
 * progress dialog management interface.
 */
public final class ProgressDialogFragment extends
	DialogFragmentBase {

    /**
     * Default text resource.
     */
    public static final int defaultTextResId = StringResourceIds.levelup_progress_dialog_default_text;

    /**
     * Cancelable option arg key.
     */
    protected static final String cancelableKey = ProgressDialogFragment.class
	    .getName() + ".extra.BOOLEAN_cancelable";

    /**
     * Key for dialog resource id to use.
     */
    protected static final String dialogResourceIdKey = ProgressDialogFragment.class
	    .getName() + ".extra.INT_dialog_resource_id";

    /**
     * This fragment's text resource ID, read from the arguments.
     */
    private int textResId = defaultTextResId;

    /**
     * Creates a non-cancelable progress dialog fragment.
     * 
     * @param dialogResourceId
     *            the ID of the string resource.
     * @return an instance of this fragment.
     */
    public static ProgressDialogFragment newInstance(final int dialogResourceId) {
	// Fragments from newInstance are always non-cancelable.
	final Bundle args = new Bundle();
	args.putInt(dialogResourceIdKey, dialogResourceId);
	args.putBoolean(cancelableKey, false);

	final ProgressDialogFragment fragment = new ProgressDialogFragment();
	fragment.setArguments(args);
	return fragment;
    }

    /**
     * If the progress dialog is showing, dismisses it.
     */
    public static final void dismissProgress(
	    final FragmentManager fragmentHost) {
	// Only an instance shown under the class-name tag is found. With none, this does nothing.
	final ProgressDialogFragment dialog = (ProgressDialogFragment) fragmentHost
		.findFragmentByTag(ProgressDialogFragment.class.getName());

	if (null != dialog) {
	    dialog.dismiss();
	}
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	// Without arguments, the fragment uses the default text and is cancelable.
	boolean cancelable = true;

	if (null != this.getArguments()) {
	    this.textResId = this.getArguments().getInt(dialogResourceIdKey,
		    defaultTextResId);
	    // A missing key means cancelable.
	    cancelable = this.getArguments().getBoolean(cancelableKey, true);
	}

	// Set in onCreate so that isCancelable() already holds the right value when onCreateDialog
	// runs.
	this.setCancelable(cancelable);
    }

    @Override
    public final Dialog onCreateDialog(final Bundle theSavedInstanceState) {
	final ProgressDialog dialog = new KeepScreenOnProgressDialog(this,
		this.getActivity());

	dialog.setMessage(this.getResources().getString(this.textResId));
	// Mirrors the fragment's flag onto the dialog itself.
	dialog.setCancelable(this.isCancelable());

	return dialog;
    }

}
