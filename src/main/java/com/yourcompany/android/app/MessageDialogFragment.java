package com.yourcompany.android.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A fragment that displays a title, message, and "ok" button. For convenience,
 * call {@link #newInstance} with the appropriate title and message strings.
 */
public class MessageDialogFragment extends DialogFragmentBase {

    /** Key for the message to show in the body. */
    public static final String messageTextKey = MessageDialogFragment.class
	    .getName() + ".extra.STRING_MESSAGE_TEXT";

    /** Key for the title of this dialog. */
    public static final String titleTextKey = MessageDialogFragment.class
	    .getName() + ".extra.STRING_TITLE_TEXT";

    /**
     * Key indicating if activity should finish when dialog dismissed.
     */
    public static final String finishOnDismissKey = MessageDialogFragment.class
	    .getName() + ".extra.BOOLEAN_FINISH_ON_DISMISS";

    /**
     * Creates an instance of this dialog fragment.
     * 
     * @param title
     *            the title of the dialog
     * @param message
     *            the message to show.
     * @param finishOnDismiss
     *            if {@code true}, finishes the activity when the dialog is
     *            dismissed.
     * @return an instance of this fragment.
     */
    public static MessageDialogFragment newInstance(final String title,
	    final String message, final boolean finishOnDismiss) {
	// Title and message must be non-null, or onAttach throws.
	final Bundle bundle = new Bundle();
	bundle.putString(titleTextKey, title);
	bundle.putString(messageTextKey, message);
	bundle.putBoolean(finishOnDismissKey, finishOnDismiss);

	final MessageDialogFragment fragment = new MessageDialogFragment();
	fragment.setArguments(bundle);
	return fragment;
    }

    /**
     * Creates an instance of this dialog fragment.
     * 
     * @param title
     *            the title of the dialog
     * @param message
     *            the message to show.
     * @return an instance of this fragment.
     */
    public static MessageDialogFragment newInstance(final String title,
	    final String message) {
	// The dialog does not finish the activity on dismissal.
	return newInstance(title, message, false);
    }

    @Override
    public void onAttach(final Activity host) {
	super.onAttach(host);

	final Bundle args = getArguments();
	// A missing string fails at attach rather than when the dialog is built.
	if ((null == args) || (null == args.getString(messageTextKey))
		|| (null == args.getString(titleTextKey))) {
	    throw new IllegalArgumentException(
		    "Fragment arguments must contain title and message text");
	}
    }

    @Override
    public Dialog onCreateDialog(final Bundle theSavedInstanceState) {
	final String message = getArguments().getString(messageTextKey);
	final String title = getArguments().getString(titleTextKey);

	// A null listener means OK only closes the dialog.
	return new AlertDialog.Builder(getActivity())
		.setMessage(message).setTitle(title)
		.setPositiveButton(StringResourceIds.levelup_generic_ok, null)
		.create();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
	super.onDismiss(dialog);

	// getArguments is non-null here because onAttach checked it. getBoolean yields false when the
	// key is absent. getActivity is null once detached, so finish is skipped then.
	if (getArguments().getBoolean(finishOnDismissKey)
		&& getActivity() != null) {
	    getActivity().finish();
	}
    }
}
