package com.yourcompany.android.app;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;

import com.meldelia.levelup.ui.activity.LoggedOutLandingActivity;

/**
 * Redirect the user to the home screen if logged in.
 *
 * @see LoggedOutLandingActivity
 */
public final class LoggedOutLandingLoaderCallbacks implements LoaderCallbacks {
  /**
   * The {@link LoggedOutLandingActivity} whose state this class uses and modifies.
   */
  final LoggedOutLandingActivity activity;

  /**
   * @param activity {@link #activity}
   */
  public LoggedOutLandingLoaderCallbacks(final LoggedOutLandingActivity activity) {
    this.activity = activity;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final BaseLoader onCreateLoader(final int id, final Bundle args) {
    BaseLoader loader;
    switch (id) {
      // Only id 1000 is supported. It queries just the "_count" column of the OAuth token table.
      case 1000:
        loader = new ContentCursorLoader(
            this.activity.getApplicationContext(), OauthContract.getContentUri(this.activity.
                getApplicationContext()), new String[] { "_count" }, null, null, null);
        break;
      default:
        throw new AssertionError();
    }
    return loader;
  }

  /**
   * This will redirect the user to the home screen if logged in.
   */
  @Override
  public final void onLoadFinished(final BaseLoader loader, final Object data) {
    final Cursor cursor = (Cursor) data;

    // Results arriving after finish() are ignored, so the redirect cannot run twice.
    if (this.activity.isFinishing()) {
      return;
    }

    DatabaseUtils.dumpCursorToString(cursor);

    switch (loader.id) {
      case 1000:
        // A "_count" query is read from its first row. Any stored token sends the user to the code
        // screen and finishes this landing activity. Zero tokens keeps it open.
        cursor.moveToFirst();
        if (cursor.getInt(cursor.getColumnIndexOrThrow("_count")) != 0) {
          this.activity.startActivity(IntentFactory.createIntent(this.activity,
              StringResourceIds.levelup_activity_code_screen));
          this.activity.finish();
        }
        break;
      default:
        throw new AssertionError();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onLoaderReset(final BaseLoader loader) {
    // Nothing is held from the cursor, so reset does nothing for id 1000. Unknown ids throw.
    switch (loader.id) {
      case 1000:
        break;
      default:
        throw new AssertionError();
    }
  }
}
