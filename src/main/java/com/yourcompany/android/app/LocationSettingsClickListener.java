package com.yourcompany.android.app;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.provider.Settings;

/**
 * {@link OnClickListener} for {@link LocationNotFoundDialogFragment}.
 */
final class LocationSettingsClickListener implements OnClickListener {
  /**
   * The {@link LocationNotFoundDialogFragment} to which the listener pertains.
   */
  final LocationNotFoundDialogFragment fragment;

  /**
   * @param fragment see {@link #fragment}.
   */
  LocationSettingsClickListener(final LocationNotFoundDialogFragment fragment) {
    // The listener keeps the dialog fragment so it can start an activity from it.
    this.fragment = fragment;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onClick(final DialogInterface dialog, final int which) {
    // Opens the system location source settings. The host activity is not finished, unlike when
    // the dialog is cancelled.
    this.fragment.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
  }
}
