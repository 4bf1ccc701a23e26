/*
 * Caches the application's label with every space removed, in a static field that keeps a fixed
 * default until initAppLabel runs.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public final class AppLabel {
  /**
   * volatile, so a label written on one thread is visible to readers on other threads.
   */
  private static volatile String label = "LevelUp";

  public static void initAppLabel(Context context) {
      PackageManager packageManager = context.getPackageManager();
      ApplicationInfo applicationInfo = context.getApplicationInfo();
      CharSequence charSequence = packageManager.getApplicationLabel(applicationInfo);
      // Falls back to the package name when the PackageManager label is null or empty.
      String label = TextUtils.isEmpty(charSequence) ? context.getPackageName() : charSequence.toString();
      // Every space is removed, so for example "Level Up" is stored as "LevelUp".
      AppLabel.label = label.replace(" ", "");
  }
}
