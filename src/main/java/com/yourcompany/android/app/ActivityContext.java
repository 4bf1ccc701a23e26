/*
 * Base activity type whose subclasses must name their screen. The drawer tag defaults to the
 * runtime class's fully qualified name, so each concrete activity gets a distinct tag without
 * overriding.
 */
package com.yourcompany.android.app;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * The common base of the app's activities; callbacks receive it and cast it to the concrete screen.
 */
public abstract class ActivityContext extends SherlockFragmentActivity {

    /**
     * @return the name this screen reports.
     */
    protected abstract String getScreenName();

    /**
     * @return the tag of this screen's navigation drawer item, null for none.
     */
    protected String getNavigationDrawerTag() {
        return getClass().getName();
    }
}
