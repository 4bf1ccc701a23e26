/*
 * Single-method callback that receives one boolean result.
 */
package com.yourcompany.android.app;

public interface BooleanCallback {
  void onResult(boolean value);
}
