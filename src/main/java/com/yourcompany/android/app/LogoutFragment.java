/*
 * Runs logout as a chain. onCreate shows a progress dialog and starts LogoutTask. The task resets
 * the database off the main thread, and its onPostExecute calls back into onLoggedOut, which
 * starts the landing screen in a fresh task and finishes the current activity.
 */
package com.yourcompany.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Headless fragment that logs the user out: it removes the stored access token and the user's
 * cached data, then returns to the logged-out landing screen.
 */
public final class LogoutFragment extends Fragment {

    /**
     * @return a new instance.
     */
    public static LogoutFragment newInstance() {
        return new LogoutFragment();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps this fragment, which the task holds, alive across
        // configuration changes while the task is still running.
        setRetainInstance(true);

        ProgressDialogFragment.newInstance(StringResourceIds.levelup_progress_dialog_logging_out)
                .show(getFragmentManager(), ProgressDialogFragment.class.getName());
        // The database is opened with the application context, which outlives any single activity.
        new LogoutTask(this, getActivity().getApplicationContext()).execute();
    }

    /**
     * Clears the screens and opens the landing screen.
     */
    void onLoggedOut() {
        final Activity activity = getActivity();
        // NEW_TASK together with CLEAR_TASK removes every existing activity in the task before the
        // landing screen starts, so Back cannot return to logged-in screens. finish then closes
        // the current activity as well.
        activity.startActivity(IntentFactory.createIntent(activity,
                StringResourceIds.levelup_activity_logged_out_landing).addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    /**
     * Drops the tables (token, preferences, app data) and creates them empty again.
     */
    private static final class LogoutTask extends AsyncTask<Void, Void, Void> {
        private final LogoutFragment fragment;
        private final Context context;

        LogoutTask(final LogoutFragment fragment, final Context context) {
            this.fragment = fragment;
            this.context = context;
        }

        @Override
        protected Void doInBackground(final Void... params) {
            final SQLiteDatabase db = LevelUpDatabaseHelper.getInstance(context).getWritableDatabase();
            db.beginTransaction();
            try {
                // Both steps share one transaction. If either step throws, endTransaction runs
                // without setTransactionSuccessful, and all changes roll back.
                LevelUpDatabaseHelper.dropAndRecreateTables(db);
                LevelUpDatabaseHelper.createPreferencesAndOauthTables(db);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return null;
        }

        @Override
        protected void onPostExecute(final Void result) {
            fragment.onLoggedOut();
        }
    }
}
