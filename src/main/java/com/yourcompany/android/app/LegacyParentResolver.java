/*
 * Reads an activity's parent class name from its android.support.PARENT_ACTIVITY meta-data and
 * expands a short name that starts with a dot.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.content.pm.ActivityInfo;

/**
 * Resolves the parent Activity name from the {@code android.support.PARENT_ACTIVITY} meta-data.
 */
class LegacyParentResolver {

    /**
     * @param ctx the context.
     * @param info the child activity's info, with meta-data.
     * @return the parent's fully qualified class name, null if none is declared.
     */
    public String getParentActivityName(final Context ctx, final ActivityInfo info) {
        // An activity without any meta-data bundle has no declared parent.
        if (null == info.metaData) {
            return null;
        }
        // A name like ".Home" in package com.a becomes "com.a.Home"; a full name is returned as
        // written.
        final String parentName = info.metaData.getString("android.support.PARENT_ACTIVITY");
        // A leading dot means a class in the app's package.
        return null != parentName && parentName.startsWith(".") ? ctx.getPackageName() + parentName
                : parentName;
    }
}
