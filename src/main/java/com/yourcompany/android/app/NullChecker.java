/*
 * Returns its argument unchanged, and throws AssertionError instead when it is null.
 */
package com.yourcompany.android.app;

public final class NullChecker {
  public static Object requireNonNull(Object obj) {
    if (obj == null) {
      throw new AssertionError("the source cannot be null");
    }
    return obj;
  }
}
