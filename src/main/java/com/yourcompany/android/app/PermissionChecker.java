/*
 * Reports whether the app's own package holds a permission, by passing the context's package name
 * to PackageManager.checkPermission.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker {
    public static boolean hasPermission(Context context, String permission) {
        boolean granted = false;
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        // Any result other than PERMISSION_DENIED counts as granted.
        if (packageManager.checkPermission(permission, packageName)
                == PackageManager.PERMISSION_DENIED) {
            Object[] logArgs = new Object[1];
            logArgs[0] = permission;
        } else {
            granted = true;
        }
        return granted;
    }
}
