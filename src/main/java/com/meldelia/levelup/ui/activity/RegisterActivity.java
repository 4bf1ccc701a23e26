/*
 * Chains registration and login. The activity adds RegisterFragment once. That fragment's
 * createWorkerFragment receives both requests, runs the register request in a worker, and gives it
 * a RegisterSubmitCallback holding the login request. When registration succeeds, the callback
 * adds a second worker that sends the login request with LoginSubmitCallback. The callback is
 * parcelable, so the login request travels with it.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.callback.AbstractSubmitRequestCallback;
import com.meldelia.levelup.ui.callback.LoginSubmitCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.RegisterWithEmailFragment;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Register activity: hosts the form to register with email.
 */
public final class RegisterActivity extends DrawerNavigationActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.levelup_activity_register);
        setTitle(StringResourceIds.levelup_title_register);

        // Only on first creation: after a restore the fragment manager brings back the saved form,
        // and adding again would put a second form on screen.
        if (null == savedInstanceState) {
            getSupportFragmentManager().beginTransaction()
                    .add(IdIds.levelup_activity_content, new RegisterFragment(),
                            RegisterFragment.class.getName()).commit();
        }
    }

    @Override
    protected String getScreenName() {
        return "Register";
    }

    /**
     * Registers with email; once registered, logs in.
     */
    public static final class RegisterFragment extends RegisterWithEmailFragment {
        @Override
        public LevelUpWorkerFragment createWorkerFragment(final AbstractRequest registerRequest,
                final AbstractRequest loginRequest) {
            // The login request is not sent here; it waits inside the callback until registration
            // succeeds.
            return LevelUpWorkerFragment.newInstance(registerRequest, new RegisterSubmitCallback(loginRequest));
        }
    }

    /**
     * Starts the login worker once the user is registered.
     */
    public static final class RegisterSubmitCallback extends AbstractSubmitRequestCallback {

        /**
         * Required by Parcelable; built by the inherited createCreator for this class.
         */
        public static final Parcelable.Creator CREATOR = createCreator(RegisterSubmitCallback.class);

        final AbstractRequest loginRequest;

        public RegisterSubmitCallback(final AbstractRequest loginRequest) {
            this.loginRequest = loginRequest;
        }

        /**
         * Reads in the order writeToParcel writes: the superclass's fields first, then the login
         * request.
         */
        public RegisterSubmitCallback(final Parcel source) {
            super(source);
            loginRequest = source.readParcelable(AbstractRequest.class.getClassLoader());
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(loginRequest, flags);
        }

        @Override
        protected void onSuccess(final ActivityContext context, final Parcelable parcelable,
                final boolean cachedDataAvailable) {
            // If a login worker already exists under this tag, login is already running, and
            // another success adds no second worker.
            if (null == context.getSupportFragmentManager().findFragmentByTag(
                    LoginSubmitCallback.class.getName())) {
                context.getSupportFragmentManager().beginTransaction().add(
                        LevelUpWorkerFragment.newInstance(loginRequest, new LoginSubmitCallback()),
                        LoginSubmitCallback.class.getName()).commit();
            }
        }
    }
}
