/*
 * Static helper, never instantiated, that wraps Intent.makeMainActivity to build a main,
 * launcher-category intent aimed at one component.
 */
package com.yourcompany.android.app;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Intents for root activities.
 */
final class ActivityIntentFactory {

    private ActivityIntentFactory() {
    }

    /**
     * @param componentName the activity.
     * @return a main intent starting the activity as a task root.
     */
    static Intent create(final ComponentName componentName) {
        return Intent.makeMainActivity(componentName);
    }
}
