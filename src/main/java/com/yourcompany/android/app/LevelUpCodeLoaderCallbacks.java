package com.yourcompany.android.app;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;

import com.meldelia.levelup.ui.activity.LevelUpCodeActivity;

/**
 * Redirect the user to the logged out layer of the navigation stack if
 * there are no tokens in the database.
 *
 * @see PaymentTokenRefreshTask
 */
public final class LevelUpCodeLoaderCallbacks implements LoaderCallbacks {
  /**
   * The {@link LevelUpCodeActivity} whose state this class uses and modifies.
   */
  final LevelUpCodeActivity activity;

  /**
   * @param activity {@link #activity}
   */
  public LevelUpCodeLoaderCallbacks(final LevelUpCodeActivity activity) {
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
   * This will redirect the user to the logged out screen if there are no
   * tokens in the database.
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
        // A "_count" query is read from its first row. Zero stored tokens sends the user to the
        // logged-out landing screen and finishes this activity.
        cursor.moveToFirst();
        if (cursor.getInt(cursor.getColumnIndexOrThrow("_count")) == 0) {
          this.activity.startActivity(IntentFactory.createIntent(this.activity,
              StringResourceIds.levelup_activity_logged_out_landing));
          this.activity.finish();
          break;
        }

        // When isPaymentEnabled() is false, enablePayment() is called, then loader 1001 is
        // restarted with a new PaymentTokenRefreshTask. restartLoader discards any earlier 1001 load.
        if (!LevelUpCodeActivity.isPaymentEnabled(this.activity)) {
          LevelUpCodeActivity.enablePayment(this.activity);
          this.activity.getSupportLoaderManager().restartLoader(1001, null,
              new PaymentTokenRefreshTask(this.activity, this.activity));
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
    // Nothing is held from the cursor, so there is nothing to release on reset. Unknown ids still
    // throw.
    switch (loader.id) {
      case 1000:
        break;
      default:
        throw new AssertionError();
    }
  }
}
