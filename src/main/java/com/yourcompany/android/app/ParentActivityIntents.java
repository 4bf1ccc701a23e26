package com.yourcompany.android.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Provide unified access to getting the parent Activity via
 * {@link AndroidManifest.xml}'s parentActivityName attribute.
 * 
 * 
 */
public final class ParentActivityIntents {
    /**
     * Chosen once when the class loads. API 16 and later use ParentActivityNameResolver, and
     * earlier versions use LegacyParentResolver.
     */
    private static LegacyParentResolver sImpl;

    static {
        if (Build.VERSION.SDK_INT >= 16) {
            sImpl = new ParentActivityNameResolver();
        } else {
            sImpl = new LegacyParentResolver();
        }
    }

    /**
     * Get an intent for the parent activity.
     * 
     * @param context application {@link Context}.
     * @param componentName for the child activity declaring parentActivityName.
     * @return an {@link Intent} to display parent activity; <b>null</b> if no parent activity was
     *         found.
     * @throws NameNotFoundException if the parent activity is invalid.
     * @see #getParentActivityName(Context, ComponentName)
     */
    public static Intent getParentActivityIntent(final Context context,
            ComponentName componentName) throws PackageManager.NameNotFoundException {
        // Returns null when the child declares no parent.
        final String parentName = getParentActivityName(context, componentName);
        Intent parentIntent = null;
        if (null != parentName) {
            // The parent is assumed to be in the same package as the child.
            componentName = new ComponentName(componentName.getPackageName(), parentName);
            final String parentParentName = getParentActivityName(context, componentName);
            // A parent that has no parent of its own gets its intent from
            // ActivityIntentFactory.create. Any other parent gets a plain explicit intent.
            if (null == parentParentName) {
                parentIntent = ActivityIntentFactory.create(componentName);
            } else {
                parentIntent = new Intent().setComponent(componentName);
            }
        }
        return parentIntent;
    }

    /**
     * Get the name of the parent activity.
     * 
     * @param context application {@link Context}.
     * @param componentName for the child activity declaring parentActivityName.
     * @return the parent activity name; <b>null</b> if no parent activity was found.
     * @throws NameNotFoundException if the parent activity is invalid.
     */
    @SuppressWarnings("boxing")
    private static String getParentActivityName(final Context context,
            final ComponentName componentName) throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the component is not in the manifest. GET_META_DATA
        // makes the manifest meta-data available on info.
        final ActivityInfo info = context.getPackageManager().getActivityInfo(componentName,
                PackageManager.GET_META_DATA);

        return sImpl.getParentActivityName(context, info);
    }
}
