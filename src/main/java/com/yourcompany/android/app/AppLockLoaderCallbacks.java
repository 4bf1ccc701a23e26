/*
 * Loads the stored PIN for AppLockFragment so the fragment can decide whether to lock the app.
 * onCreateLoader builds a ContentCursorLoader over the preference content URI that selects the
 * "value" column of the row whose "key" equals LockSettings.PIN_KEY. onLoadFinished takes the
 * first row's value, or an empty string when no row matched, stores it in the fragment's pin field
 * and calls updateLockState. Only loader id 1000 is handled, and any other id throws
 * AssertionError.
 */
package com.yourcompany.android.app;

import android.database.Cursor;
import android.os.Bundle;

import java.util.Locale;

final class AppLockLoaderCallbacks implements LoaderCallbacks {
  /**
   * The {@link AppLockFragment} whose state we update.
   */
  final AppLockFragment fragment;

  /**
   * @param fragment see {@link #fragment}.
   */
  AppLockLoaderCallbacks(final AppLockFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onLoadFinished(final BaseLoader loader, final Object data) {
    final Cursor c = (Cursor) data;

    switch (loader.id) {
      case 1000:
        final String pin;
        if (c.getCount() > 0) {
          c.moveToFirst();
          pin = c.getString(c.getColumnIndexOrThrow("value"));
        } else {
          // The empty string, unlike null, tells updateLockState that the PIN has loaded and none
          // is set, so the app is never locked.
          pin = "";
        }
        this.fragment.pin = pin;
        this.fragment.updateLockState();
        break;
      default:
        throw new AssertionError();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final BaseLoader onCreateLoader(final int id, final Bundle bundle) {
    BaseLoader loader;
    switch (id) {
      case 1000:
        loader = new ContentCursorLoader(
            this.fragment.getActivity().getApplicationContext(), PreferenceContract.getContentUri(
                this.fragment.getActivity().getApplicationContext()), new String[] {
                "value" }, String.format(Locale.US, "%s = ?",
                "key"), new String[] { LockSettings.PIN_KEY }, null);
        break;
      default:
        throw new AssertionError();
    }
    return loader;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onLoaderReset(final BaseLoader loader) {
    switch (loader.id) {
      case 1000:
        break;
      default:
        throw new AssertionError();
    }
  }
}
