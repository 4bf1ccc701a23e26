/*
 * Shows a dialog telling the user to update the app: OK opens the app's store page and Cancel
 * finishes the host activity. newInstance resolves the title and message text up front and stores
 * them in the arguments. onAttach rejects a fragment without them, and onCreateDialog routes both
 * buttons to this class's onClick.
 */
package com.yourcompany.android.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class UpgradeDialogFragment extends DialogFragmentBase
	implements DialogInterface.OnClickListener {

    static final String messageTextKey = UpgradeDialogFragment.class.getName()
	    + ".extra.STRING_message_text";
    static final String titleTextKey = UpgradeDialogFragment.class.getName()
	    + ".extra.STRING_title_text";

    /**
     * Creates a new instance of an upgrade dialog.
     * 
     * @param context
     *            Context to get a text from.
     * @return new instance of an upgrade dialog.
     */
    public static UpgradeDialogFragment newInstance(final Context context) {
	final Bundle args = new Bundle();
	args.putString(titleTextKey,
		context.getString(StringResourceIds.levelup_error_dialog_title_upgrade));
	// The message format gets the app name as its argument.
	args.putString(
		messageTextKey,
		context.getString(StringResourceIds.levelup_error_dialog_msg_update_format,
			context.getString(StringResourceIds.app_name)));

	final UpgradeDialogFragment fragment = new UpgradeDialogFragment();
	fragment.setArguments(args);
	return fragment;
    }

    @Override
    public final void onAttach(final Activity activity) {
	super.onAttach(activity);

	final Bundle args = getArguments();
	if ((null == args) || (null == args.getString(messageTextKey))
		|| (null == args.getString(titleTextKey))) {
	    // Fails when the fragment is attached rather than later, when it would show a dialog with
	    // missing text.
	    throw new IllegalArgumentException(
		    "Fragment arguments must contain title and message text");
	}
    }

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState) {
	final AlertDialog.Builder builder = new AlertDialog.Builder(
		getActivity());
	builder.setPositiveButton(StringResourceIds.levelup_generic_ok,
		this);
	builder.setNegativeButton(StringResourceIds.levelup_generic_cancel,
		this);
	builder.setMessage(getArguments().getString(messageTextKey));
	builder.setTitle(getArguments().getString(titleTextKey));

	return builder.create();
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
	// Other which values do nothing; the dialog has only positive and negative buttons.
	if (which == DialogInterface.BUTTON_POSITIVE) {
	    /*
	     * Open this app's app store entry.
	     */
	    final Intent marketIntent = new Intent(
		    Intent.ACTION_VIEW);
	    marketIntent.addCategory("android.intent.category.BROWSABLE");
	    // The store URL is a format string filled with this app's package name.
	    marketIntent.setData(Uri.parse(getString(
		    StringResourceIds.levelup_app_store_url_format, getActivity()
			    .getPackageName())));

	    marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    getActivity().startActivity(marketIntent);
	} else if (which == DialogInterface.BUTTON_NEGATIVE) {
	    // Declining closes the host activity, not just the dialog.
	    getActivity().finish();
	}
    }
}
