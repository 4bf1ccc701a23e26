/*
 * Validates the email field and, when it passes, has the subclass's worker fragment post that
 * email to passwords. The request body is a single-entry map. The token retriever is null, where
 * the other requests in this package pass an AccessTokenCacheRetriever.
 */
package com.yourcompany.android.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

import java.util.Collections;

/**
 * Forgot password form: an email field and a submit button that asks the web API to send a
 * password reset to that email.
 */
public abstract class AbstractForgotPasswordFragment extends WorkerFragmentBase implements
        View.OnClickListener {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        return inflater.inflate(LayoutResources.levelup_fragment_forgot_password, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(android.R.id.button1).setOnClickListener(this);
    }

    @Override
    public void onClick(final View view) {
        // Nothing is sent when the email field fails validation.
        if (FieldValidator.validate(getView(), IdIds.levelup_user_email)) {
            // The email is sent as typed, without trimming.
            final String email = ((EditText) getView().findViewById(IdIds.levelup_user_email))
                    .getText().toString();
            final LevelUpWorkerFragment f = createWorkerFragment(new LevelUpRequest(getActivity(),
                    HttpMethod.POST, "v14", "passwords", Collections.singletonMap("email", email),
                    null));
            // The tag is the worker's class name, so repeated taps add at most one worker while it
            // is still attached.
            if (null == getFragmentManager().findFragmentByTag(f.getClass().getName())) {
                getFragmentManager().beginTransaction().add(f, f.getClass().getName()).commit();
            }
        }
    }
}
