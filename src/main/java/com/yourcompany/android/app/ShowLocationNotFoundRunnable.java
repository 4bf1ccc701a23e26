package com.yourcompany.android.app;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * A {@link Runnable} that displays the {@link LocationNotFoundDialogFragment} unless it is
 * already present.
 */
final class ShowLocationNotFoundRunnable implements Runnable {
  /**
   * The {@link LastLocationLoaderCallbacks} of the {@link AllLocationsListActivity} that
   * displays the dialog.
   */
  final LastLocationLoaderCallbacks owner;

  /**
   * @param owner the {@link AllLocationsListActivity}'s {@link LastLocationLoaderCallbacks}
   *  instance.
   */
  ShowLocationNotFoundRunnable(final LastLocationLoaderCallbacks owner) {
    // The runnable holds the callbacks object and reaches the activity through it when it runs.
    this.owner = owner;
  }

  @Override
  public final void run() {
    final Fragment fragment = this.owner.activity.getSupportFragmentManager().findFragmentByTag(
        LocationNotFoundDialogFragment.class.getName());
    // The tag lookup keeps the dialog from being added twice if this runnable is posted more than
    // once.
    if (null == fragment) {
      final LocationNotFoundDialogFragment newFragment = new LocationNotFoundDialogFragment();
      final FragmentManager manager = this.owner.activity.getSupportFragmentManager();
      // Uses commitAllowingStateLoss because the post may run after the activity saved its state.
      // In that case the dialog may not be restored.
      manager.beginTransaction().add(newFragment,
          LocationNotFoundDialogFragment.class.getName()).commitAllowingStateLoss();
    }
  }
}
