/*
 * Collects an email and a password and validates both. When both pass, it builds a login request
 * with AccessTokenRequestBuilder and adds the subclass's worker fragment to send it. The fragment
 * also adds an options menu whose forgot-password item opens the forgot-password activity. Adding
 * the worker is skipped when one of the same class is still attached, so repeated taps send one
 * request.
 */
package com.yourcompany.android.app;

import android.os.Bundle;
import android.support.v4.app.Watson.OnCreateOptionsMenuListener;
import android.support.v4.app.Watson.OnOptionsItemSelectedListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

/**
 * Email login form: email and password, a submit button and a menu item to the forgot-password
 * screen.
 */
public abstract class AbstractLoginFormFragment extends WorkerFragmentBase implements
        View.OnClickListener, OnCreateOptionsMenuListener, OnOptionsItemSelectedListener {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for this fragment's options menu to be shown, so that onCreateOptionsMenu and
        // onOptionsItemSelected come into play.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.levelup_fragment_login_with_levelup, container,
                false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(android.R.id.button1).setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // Both fields are checked, so each blank one shows its error.
        final boolean emailValid = FieldValidator.validate(getView(), IdIds.levelup_user_email);
        // Password validation runs first in the condition, so the && can't skip it; the email
        // result was already computed on its own.
        if (FieldValidator.validate(getView(), R.id.levelup_login_password) && emailValid) {
            // Both values are sent exactly as typed, with no trimming.
            final String email = ((EditText) getView().findViewById(IdIds.levelup_user_email))
                    .getText().toString();
            final String password = ((EditText) getView().findViewById(
                    R.id.levelup_login_password)).getText().toString();
            // The builder puts the app's API key, the email and the password into a POST to
            // access_tokens.
            final LevelUpWorkerFragment f = createWorkerFragment(new AccessTokenRequestBuilder(
                    getActivity()).buildLoginRequest(email, password));
            // The tag is the worker's class name, so a second tap while the worker is attached
            // adds nothing.
            if (null == getFragmentManager().findFragmentByTag(f.getClass().getName())) {
                getFragmentManager().beginTransaction().add(f, f.getClass().getName()).commit();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(ComponentResources.levelup_fragment_login_with_levelup, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (R.id.levelup_login_menu_forgot_password == item.getItemId()) {
            startActivity(IntentFactory.createIntent(getActivity(),
                    StringResourceIds.levelup_activity_forgot_password));
            return true;
        }
        // Other items return false and are left to other handlers.
        return false;
    }
}
