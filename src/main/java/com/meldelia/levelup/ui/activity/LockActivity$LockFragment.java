/*
 * Checks a PIN typed into the inherited password form against the inherited password field. A
 * match returns RESULT_OK and closes the host activity; a mismatch shows an error and leaves the
 * screen open.
 */
package com.meldelia.levelup.ui.activity;

import android.app.Activity;
import android.text.TextUtils;

import com.yourcompany.android.app.PasswordEntryFragment;
import com.yourcompany.android.app.StringResourceIds;

/**
 * The lock screen's form: the stored PIN unlocks, anything else is refused.
 */
public final class LockActivity$LockFragment extends PasswordEntryFragment {

    @Override
    protected final void onPasswordEntered(final String entered) {
        // TextUtils.equals counts two nulls as equal and a null against a string as different.
        if (TextUtils.equals(entered, password)) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            showError(getString(StringResourceIds.levelup_lock_incorrect_password));
        }
    }

    @Override
    protected final void validateForm(final boolean force) {
        // A forced validation shows the enter-password prompt first, then the inherited validation
        // runs.
        if (force) {
            showError(getString(StringResourceIds.levelup_lock_enter_password));
        }
        super.validateForm(force);
    }
}
