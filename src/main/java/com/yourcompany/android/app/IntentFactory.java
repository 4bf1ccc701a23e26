/*
 * Builds explicit intents from an activity's fully qualified class name, given either directly or
 * as a string resource.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.content.Intent;

/**
 * Explicit intents for activities named by their fully qualified class name.
 */
public final class IntentFactory {

    private IntentFactory() {
    }

    /**
     * @param context the context.
     * @param classNameResId string resource holding the activity's class name.
     * @return an explicit intent for that activity.
     */
    public static Intent createIntent(final Context context, final int classNameResId) {
        // The resource's text must be a full class name, such as com.example.MainActivity, because
        // it is passed unchanged to the String overload.
        return createIntent(context, context.getString(classNameResId));
    }

    /**
     * @param context the context.
     * @param className the activity's fully qualified class name.
     * @return an explicit intent for that activity.
     */
    public static Intent createIntent(final Context context, final String className) {
        // setClassName with a context takes the package from that context, so only this app's
        // activities are targeted. Nothing checks that the class exists until the intent is
        // started.
        return new Intent().setClassName(context, className);
    }
}
