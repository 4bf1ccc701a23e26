/*
 * Runs the login form's request in a LevelUpWorkerFragment whose result is handled by a
 * LoginSubmitCallback, the same callback type LoginSubmitFragment uses.
 */
package com.yourcompany.android.app;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.callback.LoginSubmitCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

public final class LoginFormFragment extends AbstractLoginFormFragment {
  /**
   * {@inheritDoc}
   */
  @Override
  protected final LevelUpWorkerFragment createWorkerFragment(final AbstractRequest request) {
    return LevelUpWorkerFragment.newInstance(request, new LoginSubmitCallback());
  }
}
