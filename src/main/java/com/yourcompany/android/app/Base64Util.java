/*
 * Turns byte arrays into Base64 text with Android's Base64 class, in a default form and a URL-safe
 * unwrapped form; null input yields null instead of an encoding.
 */
package com.yourcompany.android.app;

import android.util.Base64;

public final class Base64Util {

  public static String encodeBase64(byte[] input) {
    if (input == null) {
        return null;
    }
    return Base64.encodeToString(input, 0);
  }

  public static String encodeBase64Alt(byte[] input) {
    if (input == null) {
        return null;
    }
    return Base64.encodeToString(input, 10); // NO_WRAP | URL_SAFE
  }

}
