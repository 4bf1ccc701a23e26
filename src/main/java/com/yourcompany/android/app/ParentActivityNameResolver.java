/*
 * Returns the parent activity name from the ActivityInfo field that exists from API 16. It falls
 * back to LegacyParentResolver's lookup when that field is null.
 */
package com.yourcompany.android.app;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.ActivityInfo;

/**
 * Resolves the parent Activity name from {@link ActivityInfo#parentActivityName}.
 */
final class ParentActivityNameResolver extends LegacyParentResolver {

  /**
   * {@inheritDoc}
   */
  @TargetApi(16)
  @Override
  public final String getParentActivityName(final Context ctx, final ActivityInfo info) {
    final String parentName = info.parentActivityName;

    return null == parentName ? super.getParentActivityName(ctx, info) : parentName;
  }
}
