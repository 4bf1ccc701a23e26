package com.yourcompany.android.app;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;

import java.util.Locale;

/**
 * A base {@link Fragment} subclass which calls {@link #onIdleTimeout()} once it
 * has been idle for {@link #idleTimeoutMilliseconds} milliseconds.
 *
 * To use, call {@link #resetTimeout()}. This will reschedule the timeout.
 */
public abstract class IdleTimeoutFragment extends Fragment {

  /**
   * The number of milliseconds to wait before the idle timeout fires.
   */
  public long idleTimeoutMilliseconds;

  /**
   * The key for timeout in milliseconds this fragment will wait until it fires
   * a timeout.
   *
   * <p>Type: long
   */
  protected static final String ARG_LONG_TIMEOUT_MILLISECONDS = IdleTimeoutFragment.class
      .getName() + ".arg.LONG_TIMEOUT_MILLISECONDS";

  /**
   * A handler to defer timeouts to.
   */
  private final Handler handler = new Handler(Looper.getMainLooper());

  /**
   * Task to execute when the timer expires.
   */
  private final Runnable timeoutTask = new IdleTimeoutTask(this);

  /**
   * Fails at attach when the arguments or a positive timeout are missing. A zero or negative delay
   * would make postDelayed run the timeout at once.
   */
  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);

    final Bundle args = getArguments();
    if (args == null) {
      throw new IllegalArgumentException("arguments are missing");
    }

    if (args.getLong(ARG_LONG_TIMEOUT_MILLISECONDS, 0) <= 0) {
      throw new IllegalArgumentException("idleTimeoutSeconds must be greater than 0");
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // No null check is needed here because onAttach runs first and rejects missing arguments.
    idleTimeoutMilliseconds = getArguments().getLong(ARG_LONG_TIMEOUT_MILLISECONDS, 0);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each resume starts a fresh countdown, and onPause cancels it, so the timeout only counts
    // while the fragment is resumed.
    scheduleTimeout();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Cancels the pending timeout so it cannot fire after the fragment leaves the screen.
    handler.removeCallbacks(timeoutTask);
  }

  /**
   * Call back to child fragment to indicate we've timed out idle. After this
   * callback fires, the timeout will <b>not</b> be rescheduled.
   */
  protected abstract void onIdleTimeout();

  /**
   * Reset the timeout.
   */
  public final void resetTimeout() {
    scheduleTimeout();
  }

  /**
   * Schedule a timeout.
   */
  public void scheduleTimeout() {
    // Removing first keeps at most one pending timeout, so repeated calls push the deadline back
    // instead of stacking callbacks.
    handler.removeCallbacks(timeoutTask);
    handler.postDelayed(timeoutTask, idleTimeoutMilliseconds);
    String.format(Locale.US, "mIdleTimeoutMilliseconds(%d)", idleTimeoutMilliseconds);
  }
}
