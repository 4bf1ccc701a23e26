/*
 * Runnable posted by IdleTimeoutFragment's handler; it calls onIdleTimeout only if the fragment is
 * still resumed.
 */
package com.yourcompany.android.app;

final class IdleTimeoutTask implements Runnable {
  final IdleTimeoutFragment fragment;
  
  IdleTimeoutTask(IdleTimeoutFragment pFragment) {
    this.fragment = pFragment;
  }

  @Override
  public final void run() {
    if (this.fragment.isResumed()) {
      this.fragment.onIdleTimeout();
    }
  }
}
