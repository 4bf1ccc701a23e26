/*
 * Probes an intent's extras by forcing the bundle to unparcel, and clears the bundle when that
 * throws.
 */
package com.yourcompany.android.app;

import android.content.Intent;
import android.os.Bundle;

public final class IntentExtras {
  public static boolean hasExtras(Intent intent) {
      // Returns true only when the extras failed to unparcel and were cleared; a null intent, null
      // extras or readable extras all give false.
      return intent != null && IntentExtras.clearIfCorrupt(intent.getExtras());
  }

  // Forces the bundle to unparcel; clears it when that fails.
  private static boolean clearIfCorrupt(Bundle bundle) {
      boolean cleared = false;
      if (bundle != null) {
          try {
              // Any key lookup unparcels the bundle; null serves only as a probe key.
              bundle.containsKey(null);
          }
          catch (Exception exception) {
              bundle.clear();
              cleared = true;
          }
      }
      return cleared;
  }
}
