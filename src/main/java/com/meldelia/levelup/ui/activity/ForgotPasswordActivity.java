/*
 * Hosts ForgotPasswordFragment in the content container and reports "Forgot Password" as the
 * screen name. Success handling, which shows a toast and closes the screen, lives in
 * ForgotPasswordActivity$ForgotPasswordSubmitCallback.
 */
package com.meldelia.levelup.ui.activity;

import android.os.Bundle;

import com.yourcompany.android.app.DrawerNavigationActivity;
import com.yourcompany.android.app.ForgotPasswordFragment;
import com.yourcompany.android.app.IdIds;
import com.yourcompany.android.app.LayoutResources;
import com.yourcompany.android.app.StringResourceIds;

/**
 * Forgot password activity.
 */
public final class ForgotPasswordActivity extends DrawerNavigationActivity {

    @Override
    protected final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.levelup_activity_forgot_password);

        setTitle(StringResourceIds.levelup_title_forgot_password);

        // On recreation the fragment manager restores the previous fragment, so it is added only
        // when there is no saved state.
        if (null == savedInstanceState) {
            getSupportFragmentManager().beginTransaction()
                    .add(IdIds.levelup_activity_content, new ForgotPasswordFragment(),
                            ForgotPasswordFragment.class.getName()).commit();
        }
    }

    @Override
    protected final String getScreenName() {
        // Screen name reported to the base activity.
        return "Forgot Password";
    }
}
