/*
 * Shows a registration form and validates its four required fields. On a valid submit, it builds a
 * register request and a login request from the same email and password and hands both to a worker
 * fragment that each subclass supplies through createWorkerFragment. A submit starts from either
 * the button1 click or a Go or Done action on the password field, and both take the same
 * submitRegistration path. The worker is added under its class name as its tag, and only if no
 * fragment with that tag is present, so repeated submits do not start parallel registrations.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

/**
 * Fragment to register a LevelUp user account.
 */
public abstract class RegisterWithEmailFragment extends Fragment implements OnClickListener,
        OnEditorActionListener {

    /**
     * IDs of the EditTexts that require a value.
     */
    private static final int[] requiredFieldIds = {
            IdIds.levelup_register_password,
            IdIds.levelup_user_email,
            IdIds.levelup_user_last_name,
            IdIds.levelup_user_first_name,
    };

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity's title is set here, so any activity hosting this fragment shows the
        // register title.
        getActivity().setTitle(
                StringResourceIds.levelup_title_register_with_email);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.levelup_fragment_register_with_levelup,
                container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The layout must contain the hint view; a layout without it fails here, when the view is
        // created, rather than later.
        final View hint = view.findViewById(android.R.id.hint);
        if (hint == null) {
            throw new IllegalStateException(
                    "The view android.R.id.hint is required for presenting the terms of service.");
        }

        // When Facebook login is enabled by the boolean resource, the terms-of-service hint is
        // hidden.
        if (getResources().getBoolean(BoolIds.levelup_is_login_with_facebook_enabled)) {
            hint.setVisibility(View.GONE);
        }

        final EditText firstName = (EditText) view
                .findViewById(IdIds.levelup_user_first_name);
        final EditText password = (EditText) view
                .findViewById(IdIds.levelup_register_password);

        // Focus and the soft keyboard are requested only on first creation; when the fragment is
        // recreated with saved state, the keyboard is not forced open again.
        if (savedInstanceState == null) {
            /*
             * focus first name and show the keyboard.
             */
            firstName.requestFocus();
            ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .showSoftInput(firstName, InputMethodManager.SHOW_IMPLICIT);
        }

        // Only the password field's IME action can submit the form, through onEditorAction.
        password.setOnEditorActionListener(this);

        view.findViewById(android.R.id.button1).setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        if (android.R.id.button1 == view.getId()) {
            submitRegistration();
        }
    }

    /**
     * Check that the fields are filled in, and if so begin the register user API call.
     */
    private void submitRegistration() {
        // Each required field is validated, even after one has failed, because the loop never
        // breaks. For example, with email and last name both empty, both fields go through
        // FieldValidator and isInputValid ends false.
        boolean isInputValid = true;

        /*
         * Only validate required fields with required field IDs.
         */
        for (final int fieldId : requiredFieldIds) {
            if (!FieldValidator.validate(getView(), fieldId)) {
                isInputValid = false;
            }
        }

        if (isInputValid) {
            final String firstName = ((EditText) getView().findViewById(
                    IdIds.levelup_user_first_name)).getText().toString();
            final String lastName = ((EditText) getView().findViewById(
                    IdIds.levelup_user_last_name)).getText().toString();
            final String email = ((EditText) getView().findViewById(IdIds.levelup_user_email))
                    .getText().toString();
            final String password = ((EditText) getView().findViewById(
                    IdIds.levelup_register_password)).getText()
                    .toString();

            // No token retriever is passed here, unlike ConnectToFacebookWorkerFragment, which
            // passes an AccessTokenCacheRetriever.
            final UserRequestBuilder registerRequestBuilder = new UserRequestBuilder(
                    getActivity(), null);

            final AccessTokenRequestBuilder loginRequestBuilder = new AccessTokenRequestBuilder(getActivity());

            // The two requests share the same email and password, so a login with the new
            // credentials can follow the registration; the subclass decides which worker class
            // runs them.
            final LevelUpWorkerFragment worker = createWorkerFragment(
                    registerRequestBuilder.buildRegisterRequest(firstName, lastName, email, password),
                    loginRequestBuilder.buildLoginRequest(email, password));

            // The tag is the worker's runtime class name, so a second submit while a worker of
            // that class is still attached builds requests but adds nothing.
            if (null == getFragmentManager().findFragmentByTag(worker.getClass().getName())) {
                getFragmentManager().beginTransaction().add(worker, worker.getClass().getName()).commit();
            }
        }
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // handled starts true and is cleared only for unrecognised actions; returning false lets
        // the framework apply its default handling for them.
        boolean handled = true;

        switch (actionId) {
            /*
             * These IME actions submit the form.
             */
            case EditorInfo.IME_ACTION_GO:
            // Go and Done both submit the form, with the same validation as the button.
            case EditorInfo.IME_ACTION_DONE:
                submitRegistration();
                break;
            /*
             * We didn't recognize the action.
             */
            default:
                Object[] formatArgs = {
                        actionId,
                };
                handled = false;
                break;
        }

        return handled;
    }

    /**
     * @return the appropriate {@link LevelUpWorkerFragment} to run a register with email request.
     * @param registerRequest a request to register with LevelUp.
     * @param loginRequest a request to login with LevelUp.
     */
    public abstract LevelUpWorkerFragment createWorkerFragment(
            AbstractRequest registerRequest, final AbstractRequest loginRequest);
}
