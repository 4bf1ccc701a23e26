package com.yourcompany.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.meldelia.levelup.ui.util.RequestCode;

/**
 * Presents the lock activity once the idle timeout has passed and a non-empty PIN is stored. The
 * lock flag, the presenting flag and the PIN are kept across configuration changes.
 */
public class AppLockFragment extends IdleTimeoutFragment {
  /**
   * The state restored on configuration changes.
   */
  private static final String EXTRA_IS_APP_LOCKED = AppLockFragment.class.getName() +
      ".extra.BOOLEAN_IS_APP_LOCKED";
  /**
   * The state restored on configuration changes.
   */
  private static final String EXTRA_IS_PRESENTING_LOCK = AppLockFragment.class.getName() +
      ".extra.BOOLEAN_IS_PRESENTING_LOCK";
  /**
   * The state restored on configuration changes.
   */
  private static final String EXTRA_STRING_PIN = AppLockFragment.class.getName() +
      ".extra.STRING_PIN";
  private boolean mIsAppLocked;
  private boolean mIsPresentingLock;
  /**
   * The last time of user interaction (as per {@link SystemClock#elapsedRealtime()}).
   * <p/>
   * This is static, so it is shared by all {@link AppLockFragment}s.
   */
  private static long sLastUserInteractionElapsedRealtimeMillis = Long.MIN_VALUE;

  /**
   * Null means the PIN has not been loaded yet, and updateLockState does nothing until then. An
   * empty string means no PIN is set.
   */
  String pin = null;

  /**
   * Create a new {@link AppLockFragment} with the default idle timeout taken from the
   * {@code levelup_security_timeout_millis} integer resource.
   *
   * @param context the context from which to get the default timeout delay.
   * @return a new {@link AppLockFragment}.
   */
  public static Fragment newInstance(final Context context) {
    Bundle args = new Bundle();
    // The timeout comes from the integer resource and is stored as a long argument for
    // IdleTimeoutFragment.
    args.putLong(IdleTimeoutFragment.ARG_LONG_TIMEOUT_MILLISECONDS, context.getResources().
        getInteger(IntegerIds.levelup_security_timeout_millis));
    Fragment fragment = new AppLockFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (savedInstanceState != null) {
      // If the key is missing, the app is treated as locked.
      mIsAppLocked = savedInstanceState.getBoolean(EXTRA_IS_APP_LOCKED, true);
      mIsPresentingLock = savedInstanceState.getBoolean(EXTRA_IS_PRESENTING_LOCK);
      pin = savedInstanceState.getString(EXTRA_STRING_PIN);
    }

    // Loader id 1000 is the only id AppLockLoaderCallbacks accepts; any other id throws
    // AssertionError.
    getLoaderManager().initLoader(1000, null, new AppLockLoaderCallbacks(this));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onResume() {
    super.onResume();

    // Only a timeout can lock the app, so there is nothing to re-check on resume otherwise.
    if (isTimedOut()) {
      updateLockState();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);

    outState.putBoolean(EXTRA_IS_APP_LOCKED, mIsAppLocked);
    outState.putBoolean(EXTRA_IS_PRESENTING_LOCK, mIsPresentingLock);
    outState.putString(EXTRA_STRING_PIN, pin);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // RESULT_OK clears the presenting flag and refreshes the timestamp first. That way
    // updateLockState sees no timeout and does not show the lock again. Cancelling the lock
    // finishes the host activity. Other result codes are ignored.
    if (RequestCode.SECURITY.equals(requestCode)) {
      switch (resultCode) {
        case Activity.RESULT_OK:
          mIsPresentingLock = false;
          markUserInteraction();
          updateLockState();
          break;
        case Activity.RESULT_CANCELED:
          getActivity().finish();
          break;
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void onIdleTimeout() {
    updateLockState();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void scheduleTimeout() {
    // The timestamp is refreshed only when not already timed out. Otherwise rescheduling would
    // hide a lock that is due.
    if (!isTimedOut()) {
      markUserInteraction();
    }
    super.scheduleTimeout();
  }

  /**
   * @return true if the idle timeout has elapsed since the last user interaction.
   */
  private boolean isTimedOut() {
    // With the initial Long.MIN_VALUE and a positive timeout, the sum is far below any
    // elapsedRealtime value. So the first check in a process always reports a timeout.
    return sLastUserInteractionElapsedRealtimeMillis + idleTimeoutMilliseconds <=
        SystemClock.elapsedRealtime();
  }

  /**
   * Update {@link #mIsAppLocked} to reflect whether we have timed out and we have a PIN set.
   */
  /* package */final void updateLockState() {
    // The lock state is ignored until the PIN has been loaded.
    if (null == pin) {
      return;
    }

    // An empty PIN never locks, however long the app was idle.
    final boolean isAppLocked = !TextUtils.isEmpty(pin) && isTimedOut();

    // The presenting flag stops a second lock activity from starting while one is already shown.
    if (isAppLocked && !mIsPresentingLock) {
      mIsPresentingLock = true;
      startActivityForResult(IntentFactory.createIntent(getActivity().getApplicationContext(),
          StringResourceIds.levelup_activity_lock), RequestCode.SECURITY.getCode());
    }

    if (!isAppLocked) {
      // Reset the timeout if we are not locking the app.
      markUserInteraction();
      // Calls the superclass directly because the timestamp was just refreshed here.
      super.scheduleTimeout();
    }

    // The drawer is told only on a change. The cast requires the host activity to be a
    // DrawerFragmentActivity.
    if (isAppLocked != mIsAppLocked) {
      ((DrawerFragmentActivity) getActivity()).onDrawerModeChanged(isAppLocked);
    }

    mIsAppLocked = isAppLocked;
  }

  /**
   * Call this on UI interaction; it registers a time stamp to measure against the timeout value.
   */
  static void markUserInteraction() {
    // The field is static, so this timestamp is shared by every AppLockFragment in the process.
    sLastUserInteractionElapsedRealtimeMillis = SystemClock.elapsedRealtime();
  }
}
