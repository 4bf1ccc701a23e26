/*
 * Loader callbacks for a lock settings fragment. Loader id 1000 queries the preference provider
 * for the value column of the row whose key is LockSettings.PIN_KEY, and passes the first value
 * found to SettingListCreateLockFragment.updatePinLockState. Any other id throws AssertionError in
 * all three callbacks.
 */
package com.yourcompany.android.app;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;

import com.meldelia.levelup.ui.fragment.setting.SettingListCreateLockFragment;

import java.util.Locale;

public final class LockLoaderCallbacks implements LoaderCallbacks {
    final SettingListCreateLockFragment fragment;

    /**
     * @param fragment The Fragment which owns the Loader
     */
    public LockLoaderCallbacks(final SettingListCreateLockFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadFinished(final BaseLoader loader,
            final Object data) {
        final Cursor cursor = (Cursor) data;
        // Results that arrive while the activity is finishing are dropped without touching the
        // fragment.
        if (!fragment.getActivity().isFinishing()) {
            // Debug details of the loaded cursor; they are not logged.
            final Object[] logArgs = { loader.id,
                    DatabaseUtils.dumpCursorToString(cursor) };
            switch (loader.id) {
                case 1000:
                    final String value;
                    // When no row matches, the fragment receives the empty string as the value.
                    if (cursor.getCount() > 0) {
                        cursor.moveToFirst();
                        value = cursor.getString(cursor
                                .getColumnIndexOrThrow("value"));
                    } else {
                        value = "";
                    }
                    SettingListCreateLockFragment.updatePinLockState(
                            fragment, value);
                    break;
                default:
                    throw new AssertionError();
            }
        }
    }

    @Override
    public final BaseLoader onCreateLoader(final int id,
            final Bundle bundle) {
        switch (id) {
            case 1000:
                // Both the loader and the content URI use the application context, so the loader
                // holds no reference to the activity.
                return new ContentCursorLoader(
                        fragment.getActivity().getApplicationContext(), PreferenceContract
                                .getContentUri(fragment.getActivity().getApplicationContext()),
                        new String[] { "value" }, String
                                .format(Locale.US, "%s = ?", "key"),
                        new String[] { LockSettings.PIN_KEY }, null);
            default:
                throw new AssertionError();
        }
    }

    @Override
    public final void onLoaderReset(final BaseLoader loader) {
        // Nothing from the cursor is kept, so reset needs no cleanup beyond checking the id.
        switch (loader.id) {
            case 1000:
                break;
            default:
                throw new AssertionError();
        }
    }
}
