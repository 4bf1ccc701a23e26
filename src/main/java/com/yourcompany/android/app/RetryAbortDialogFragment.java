package com.yourcompany.android.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A fragment that offers Retry and Abort options to the user.
 */
public abstract class RetryAbortDialogFragment extends
	DialogFragmentBase {

    /** Key for the message to show in the body. */
    protected static final String messageTextKey = RetryAbortDialogFragment.class
	    .getName() + ".arg.STRING_MESSAGE_TEXT";

    /** Key for the title of this dialog. */
    protected static final String titleTextKey = RetryAbortDialogFragment.class
	    .getName() + ".arg.STRING_TITLE_TEXT";

    /**
     * Click state is saved so that a click made just before recreation is still delivered by
     * onDismiss.
     */
    private static final String abortClickedKey = RetryAbortDialogFragment.class
	    .getName() + ".extra.BOOLEAN_ABORT_CLICKED";
    private static final String retryClickedKey = RetryAbortDialogFragment.class
	    .getName() + ".extra.BOOLEAN_RETRY_CLICKED";
    private static final String whichKey = RetryAbortDialogFragment.class
	    .getName() + ".extra.INT_WHICH";

    /**
     * Set to {@code true} if abort was clicked.
     */
    boolean abortClicked;

    /**
     * Set to {@code true} if retry was clicked.
     */
    boolean retryClicked;

    /**
     * Set to the which param of either retry or abort, depending upon what was
     * clicked.
     */
    int which = -1;

    @Override
    public void onAttach(final Activity host) {
	super.onAttach(host);

	final Bundle args = getArguments();
	// Fails at attach, because onCreateDialog reads both strings without checking them.
	if ((null == args) || (null == args.getString(messageTextKey))
		|| (null == args.getString(titleTextKey))) {
	    throw new IllegalArgumentException(
		    "Fragment arguments must contain title and message text");
	}
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

	// The defaults mean nothing was clicked.
	if (savedInstanceState != null) {
	    abortClicked = savedInstanceState.getBoolean(abortClickedKey,
		    false);
	    retryClicked = savedInstanceState.getBoolean(retryClickedKey,
		    false);
	    which = savedInstanceState.getInt(whichKey, -1);
	}
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
	final String message = getArguments().getString(messageTextKey);
	final String title = getArguments().getString(titleTextKey);

	// The button listeners only record the click. The subclass listeners run later, from
	// onDismiss.
	return new AlertDialog.Builder(getActivity())
		.setMessage(message)
		.setTitle(title)
		.setPositiveButton(StringResourceIds.levelup_generic_retry,
			new RetryClickListener(this))
		.setNegativeButton(StringResourceIds.levelup_generic_abort,
			new AbortClickListener(this)).create();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
	/*
	 * Defer the onClick callbacks until the dialog is dismissed.
	 */
	super.onDismiss(dialog);

	// At most one flag can be set, since each click listener checks both flags first. A dismissal
	// without a click, such as back, calls neither listener.
	if (abortClicked) {
	    getAbortListener().onClick(dialog, which);
	} else if (retryClicked) {
	    getRetryListener().onClick(dialog, which);
	}

	// Cleared after delivery so a later dismissal does not deliver the click again.
	abortClicked = false;
	retryClicked = false;
	which = -1;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
	super.onSaveInstanceState(outState);

	outState.putBoolean(abortClickedKey, abortClicked);
	outState.putBoolean(retryClickedKey, retryClicked);
	outState.putInt(whichKey, which);
    }

    /**
     * @return the listener to be called when retry is clicked.
     */
    protected abstract DialogInterface.OnClickListener getRetryListener();

    /**
     * @return the listener to be called when abort is clicked.
     */
    protected abstract DialogInterface.OnClickListener getAbortListener();
}
