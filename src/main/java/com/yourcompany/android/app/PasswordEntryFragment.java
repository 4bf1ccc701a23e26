/*
 * Collects a fixed-length PIN typed on an on-screen keypad or a hardware keyboard. Keypad taps are
 * mapped through an integer resource array to key codes and fed through onKeyUp, so both input
 * paths share one edit-and-validate step. After each change, validateForm either shows a mask of
 * the digits so far or, at four digits, clears the buffer and hands the digits to
 * onPasswordEntered. The view fields are set in onViewCreated, so onKeyUp must not run before it.
 */
package com.yourcompany.android.app;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

/**
 * A PIN form: digits come from the keypad or from key-up events; once PIN_LENGTH digits are
 * entered they go to {@link #onPasswordEntered(String)}.
 */
public abstract class PasswordEntryFragment extends Fragment implements AdapterView.OnItemClickListener {
    private static final int PIN_LENGTH = 4;

    /**
     * The stored PIN; null or empty when there is none.
     */
    protected String password;

    /**
     * The digits entered so far.
     */
    protected String confirmation = "";

    private TextView display;
    private TextView error;
    private int[] keyValues;

    protected abstract void onPasswordEntered(String password);

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.levelup_fragment_lock, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        display = (TextView) view.findViewById(android.R.id.text1);
        error = (TextView) view.findViewById(android.R.id.text2);
        // Must line up position by position with the key names below, since onItemClick indexes
        // this array with the grid position.
        keyValues = getResources().getIntArray(ArrayResources.levelup_lock_key_values);
        final GridView keypad = (GridView) view.findViewById(android.R.id.list);
        keypad.setAdapter(new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(ArrayResources.levelup_lock_key_names)));
        keypad.setOnItemClickListener(this);
        // Read again on every view creation, so it reflects the stored PIN at that moment.
        password = PreferenceStore.getValue(getActivity(), LockSettings.PIN_KEY);
        validateForm(true);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position,
            final long id) {
        onKeyUp(keyValues[position], null);
    }

    /**
     * @return true if the key was a digit or delete and was used.
     */
    public boolean onKeyUp(final int keyCode, final KeyEvent event) {
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // Maps KEYCODE_0 through KEYCODE_9 to characters; for example, KEYCODE_7 appends '7'.
            confirmation += (char) ('0' + keyCode - KeyEvent.KEYCODE_0);
        } else if (keyCode == KeyEvent.KEYCODE_DEL && confirmation.length() > 0) {
            confirmation = confirmation.substring(0, confirmation.length() - 1);
        } else {
            // Delete on an empty buffer also lands here and reports false.
            return false;
        }
        validateForm(false);
        return true;
    }

    /**
     * Shows the entered digits masked and hands over a complete PIN.
     *
     * @param force true when the form is first shown.
     */
    protected void validateForm(final boolean force) {
        if (confirmation.length() >= PIN_LENGTH) {
            final String entered = confirmation;
            // The buffer and display are cleared before the callback, so the callback can show an
            // error or restart entry on an empty form.
            confirmation = "";
            display.setText("");
            onPasswordEntered(entered);
        } else {
            // One asterisk per digit: two digits show as "**".
            display.setText("****".substring(0, confirmation.length()));
        }
    }

    protected void showError(final String message) {
        error.setText(message);
    }
}
