package com.meldelia.levelup.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.yourcompany.android.app.LockSettings;
import com.yourcompany.android.app.MessageDialogFragment;
import com.yourcompany.android.app.PasswordEntryFragment;
import com.yourcompany.android.app.PreferenceStore;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Password form with two modes: while isLocked, a matching entry removes the lock; otherwise the
 * password is entered twice to create one.
 */
public final class CreateLockActivity$LevelUpLockFragment extends PasswordEntryFragment {

    /**
     * String key for persisting whether the lock is enabled or disabled.
     */
    private static final String EXTRA_BOOLEAN_IS_LOCKED = CreateLockActivity$LevelUpLockFragment.class.getName()
            + ".extra.BOOLEAN_IS_LOCKED";

    /**
     * String key for persisting the last entered password (while in creation mode).
     */
    private static final String EXTRA_STRING_LAST_PASSWORD = CreateLockActivity$LevelUpLockFragment.class.getName()
            + ".extra.STRING_LAST_PASSWORD";

    /**
     * The last password entered. This is saved and restored.
     */
    private String lastPassword;

    /**
     * Are we trying to change the lock password? If so, we need to check the password before
     * proceeding.
     */
    private boolean isLocked;

    /**
     * Creates the fragment in the locked state.
     */
    public CreateLockActivity$LevelUpLockFragment() {
        // Starts locked, so the first entry is checked against the inherited password;
        // validateForm switches to create mode when that password is empty.
        isLocked = true;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Restores the mode and the first entry, so a creation half done survives recreation.
            isLocked = savedInstanceState.getBoolean(EXTRA_BOOLEAN_IS_LOCKED);
            lastPassword = savedInstanceState.getString(EXTRA_STRING_LAST_PASSWORD);
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle saveState) {
        super.onSaveInstanceState(saveState);

        // Save the currently entered data.
        saveState.putBoolean(EXTRA_BOOLEAN_IS_LOCKED, isLocked);
        // The first entry of a new password is kept here until it is confirmed.
        saveState.putString(EXTRA_STRING_LAST_PASSWORD, lastPassword);
    }

    /**
     * Called when a password has been entered.
     * 
     * @param password The password that has been entered.
     */
    @Override
    protected final void onPasswordEntered(final String password) {
        // A match deletes the stored lock password and switches to create mode. A mismatch leaves
        // the mode unchanged and only shows an error.
        if (isLocked) {
            // Check if the entered password matches the current one.
            if (TextUtils.equals(password, this.password)) {

                // Disable the lock.

                PreferenceStore.deleteValue(getActivity(), LockSettings.PIN_KEY);

                // Assumes the host is CreateLockActivity; any other host throws
                // ClassCastException.
                final CreateLockActivity activity = (CreateLockActivity)getActivity();

                // Skips the dialog when one already exists under this tag.
                if (null == activity.getSupportFragmentManager().findFragmentByTag(
                        MessageDialogFragment.class.getName())) {

                    MessageDialogFragment.newInstance(
                            getString(StringResourceIds.levelup_lock_disabled_dialog_title),
                            getString(StringResourceIds.levelup_lock_disabled_dialog_message), true)
                            .show(activity.getSupportFragmentManager(),
                                    MessageDialogFragment.class.getName());
                }

                // Turn the form into a "create" style form.

                this.isLocked = false;

            } else {

                // The password does not match. Flag an error.
                showError(getString(StringResourceIds.levelup_lock_incorrect_password));
            }

        } else {

            // We are either asking to confirm the creation of the pin, or we are modifying the
            // existing pin.

            if (TextUtils.isEmpty(lastPassword)) {

                // We just entered the first pin, and we're about to enter the confirmation.

                lastPassword = password;

                // The error line doubles as a prompt for the confirmation.
                showError(getString(StringResourceIds.levelup_lock_confirm_the_lock_password));

            } else {
                // Check to see if this is the re-entered pin.
                if (TextUtils.equals(lastPassword, password)) {

                    // Turn the lock on.

                    PreferenceStore.setValue(getActivity(), LockSettings.PIN_KEY, password);

                    // Inform the user that the lock was created.

                    final CreateLockActivity activity = (CreateLockActivity)getActivity();

                    if (null == activity.getSupportFragmentManager().findFragmentByTag(
                            MessageDialogFragment.class.getName())) {

                        MessageDialogFragment.newInstance(
                                getString(StringResourceIds.levelup_lock_enabled_dialog_title),
                                getString(StringResourceIds.levelup_lock_enabled_dialog_message),
                                true).show(activity.getSupportFragmentManager(),
                                MessageDialogFragment.class.getName());
                    }

                } else {
                    // Unable to create the lock. Flag an error; the next entry starts over as a
                    // new first entry.
                    lastPassword = null;
                    showError(getString(StringResourceIds.levelup_lock_passwords_do_not_match));
                }
            }

        }
    }

    @Override
    protected final void validateForm(final boolean force) {
        // Only on forced validation. An empty inherited password means there is no lock to check,
        // so the form drops to create mode even when it started locked.
        if (force) {
            // If there is no password, then we are creating (even if the lock is enabled).
            if (TextUtils.isEmpty(password)) {
                isLocked = false;
            }

            // Show a prompt if nothing has been entered.
            if (TextUtils.isEmpty(confirmation)) {
                // With nothing confirmed yet, the prompt names the current mode.
                if (isLocked) {
                    showError(getString(StringResourceIds.levelup_lock_enter_password));
                } else {
                    showError(getString(StringResourceIds.levelup_lock_create_a_lock_password));
                }
            }
        }

        // Runs after isLocked has been adjusted, so the base validation sees the final mode.
        super.validateForm(force);
    }
}
