package com.yourcompany.android.app;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * An invisible fragment to ensure the UI does not fall asleep when displaying a
 * payment code. You must call {@link #resetTimeout()} regularly to ensure that
 * the screen does not timeout. {@link #onIdleTimeout()} lets the screen sleep
 * again once the timeout is reached.
 */
public final class KeepScreenOnFragment extends IdleTimeoutFragment {

  /**
   * Create an instance of this fragment.
   *
   * @return the new instance
   */
  public static KeepScreenOnFragment newInstance() {
    final Bundle args = new Bundle();
    // Ten minutes: 10 × 60 × 1000 = 600000 ms. A positive value is required by the check in
    // onAttach.
    args.putLong(ARG_LONG_TIMEOUT_MILLISECONDS, 600000);

    final KeepScreenOnFragment fragment = new KeepScreenOnFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The flag is added again on every resume, so the screen is kept on again even after a timeout
    // cleared it.
    getActivity().getWindow().addFlags(
        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
    );
  }

  @Override
  public final void onPause() {
    super.onPause();
    // Removing the fragment pauses it first, so the screen may sleep again once it is gone.
    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  public final void onIdleTimeout() {
    // This only clears the flag, and the base class does not reschedule the timeout afterwards.
    // The screen then sleeps by the system's normal rules.
    getActivity().getWindow().clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }
}
