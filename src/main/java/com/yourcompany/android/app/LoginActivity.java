/*
 * Adds the login fragments, each only when no fragment carrying its class-name tag already exists,
 * so repeated calls never add one twice.
 */
package com.yourcompany.android.app;

import android.support.v4.app.FragmentManager;

public final class LoginActivity extends AbstractLoginActivity {

  /**
   * {@inheritDoc}
   */
  @Override
  public final void addSubmitFragment() {
    if (getSupportFragmentManager().findFragmentByTag(LoginSubmitFragment.class.getName()) == null) {
      getSupportFragmentManager().beginTransaction().add(new LoginSubmitFragment(),
          LoginSubmitFragment.class.getName()).commit();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void addLoginFormFragment() {
    final FragmentManager fragmentManager = getSupportFragmentManager();
    if (fragmentManager.findFragmentByTag(LoginFormFragment.class.getName()) == null) {
      // The form replaces whatever fills the content container and goes on the back stack, so back
      // returns to the previous content.
      fragmentManager.beginTransaction().replace(IdIds.levelup_activity_content,
          new LoginFormFragment(), LoginFormFragment.class.getName()).addToBackStack(null).commit();
    }
  }
}
