package com.yourcompany.android.app;

/**
 * Base of the activities that use the ActionBarSherlock action bar and navigation modes.
 */
public abstract class BaseActionBarActivity extends ActivityContext {
}
