package com.yourcompany.android.app;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;

/**
 * Builds a {@link PendingIntent} that starts a stack of activities: the target's parents (from
 * {@link ParentActivityIntents}) below the target.
 */
public final class PendingIntentBuilder {
    private final ArrayList<Intent> intents = new ArrayList<Intent>();
    private final Context context;

    private PendingIntentBuilder(final Context context) {
        this.context = context;
    }

    public static PendingIntentBuilder create(final Context context) {
        return new PendingIntentBuilder(context);
    }

    /** Adds the parents of the activity, the root first. */
    public PendingIntentBuilder addParentStack(final ComponentName componentName) {
        final int at = intents.size();
        try {
            Intent parent = ParentActivityIntents.getParentActivityIntent(context, componentName);
            while (null != parent) {
                intents.add(at, parent);
                parent = ParentActivityIntents.getParentActivityIntent(context, parent.getComponent());
            }
        } catch (final PackageManager.NameNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public PendingIntentBuilder addNextIntent(final Intent intent) {
        intents.add(intent);
        return this;
    }

    /** @return the stack's intent; the root starts a new task over the home screen. */
    public PendingIntent getPendingIntent() {
        final Intent[] stack = intents.toArray(new Intent[intents.size()]);
        stack[0] = new Intent(stack[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);
        return PendingIntent.getActivities(context, 0, stack,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
