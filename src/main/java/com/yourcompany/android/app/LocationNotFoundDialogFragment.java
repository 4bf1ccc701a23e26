/*
 * Builds the alert telling the user that no location could be found. Its positive button opens the
 * system location settings through LocationSettingsClickListener, and cancelling the dialog
 * finishes the host activity.
 */
package com.yourcompany.android.app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Prompts the user that location is desired but could not be found.
 *
 * @see LastLocationLoader
 */
public final class LocationNotFoundDialogFragment extends DialogFragmentBase {

  /**
   * {@inheritDoc}
   */
  @Override
  public final Dialog onCreateDialog(final Bundle savedInstanceState) {
    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(StringResourceIds.levelup_location_not_found_title);
    builder.setMessage(StringResourceIds.levelup_location_not_found_message);
    builder.setPositiveButton(StringResourceIds.levelup_location_not_found_positive_button_text,
        new LocationSettingsClickListener(this));

    return builder.create();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onCancel(final DialogInterface dialog) {
    super.onCancel(dialog);
    // Cancelling, for example by pressing back, closes the whole host activity instead of only
    // dismissing the dialog.
    getActivity().finish();
  }
}
