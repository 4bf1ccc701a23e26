package com.yourcompany.android.app;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.ui.callback.LoginSubmitCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

public final class LoginSubmitFragment extends AbstractWorkerFragment {

  /**
   * {@inheritDoc}
   */
  @Override
  protected final void onAccessTokenReceived(final String accessToken) {
    // The request is built with the Facebook access token.
    final AbstractRequest request = new LoginRequestBuilder(getActivity()).build(accessToken);

    // Start the request and add a worker to handle the request result.
    if (getFragmentManager().findFragmentByTag(LoginSubmitCallback.class.getName()) == null) {
      getFragmentManager().beginTransaction().add(
          LevelUpWorkerFragment.newInstance(request, new LoginSubmitCallback()),
          LoginSubmitCallback.class.getName()).commit();
    }

    // This fragment removes itself after each submit, so it acts only once per add.
    getFragmentManager().beginTransaction().remove(this).commit();
  }
}
