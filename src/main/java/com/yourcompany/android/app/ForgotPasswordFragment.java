/*
 * Provides the worker behind the forgot password form: the request passed in runs in a
 * LevelUpWorkerFragment, and its result goes to a new ForgotPasswordSubmitCallback.
 */
package com.yourcompany.android.app;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.activity.ForgotPasswordActivity$ForgotPasswordSubmitCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

/**
 * Implements the forgot password form.
 */
public final class ForgotPasswordFragment extends AbstractForgotPasswordFragment {
  /**
   * {@inheritDoc}
   */
  @Override
  protected final LevelUpWorkerFragment createWorkerFragment(final AbstractRequest request) {
    return LevelUpWorkerFragment.newInstance(request, new ForgotPasswordActivity$ForgotPasswordSubmitCallback());
  }
}
