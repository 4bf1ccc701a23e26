/*
 * Contract for turning an activity's ActivityInfo into a display label string.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.content.pm.ActivityInfo;

interface ActivityLabelResolver {
    String resolveLabel(Context context, ActivityInfo activityInfo);
}
