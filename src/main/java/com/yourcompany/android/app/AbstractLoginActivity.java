/*
 * Sets up the login layout with two buttons. button1 shows the email form and button2 starts the
 * Facebook login, each through a method the subclass supplies. When the
 * levelup_is_login_with_facebook_enabled resource is false, button2 is hidden, so only the email
 * path is available.
 */
package com.yourcompany.android.app;

import android.os.Bundle;
import android.view.View;

/**
 * Login screen: log in with email (the login form) or with Facebook (the submit fragment).
 */
public abstract class AbstractLoginActivity extends DrawerNavigationActivity implements
        View.OnClickListener {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.levelup_activity_login);
        setTitle(StringResourceIds.levelup_title_login);

        findViewById(android.R.id.button1).setOnClickListener(this);
        findViewById(android.R.id.button2).setOnClickListener(this);

        // With Facebook login disabled, the Facebook button is hidden.
        if (!getResources().getBoolean(BoolIds.levelup_is_login_with_facebook_enabled)) {
            findViewById(android.R.id.button2).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(final View view) {
        // button1 shows the email form, button2 logs in with Facebook.
        if (android.R.id.button1 == view.getId()) {
            addLoginFormFragment();
        } else {
            // Any click that isn't button1 lands here, which is correct because only the two
            // buttons get this listener.
            addSubmitFragment();
        }
    }

    @Override
    protected String getScreenName() {
        return "Login";
    }

    /**
     * Adds the fragment that logs in with Facebook.
     */
    public abstract void addSubmitFragment();

    /**
     * Shows the email login form.
     */
    public abstract void addLoginFormFragment();
}
