/*
 * Handles the action bar home item by starting the parent activity when one is found and then
 * always finishing this one. Any other item goes to the superclass.
 */
package com.yourcompany.android.app;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.actionbarsherlock.view.MenuItem;

/**
 * Base activity whose up/home item goes to the declared parent, or back when there is none.
 */
public abstract class BaseActivity extends ActivityContext {

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (android.R.id.home != item.getItemId()) {
            return super.onOptionsItemSelected(item);
        }
        Intent parent = null;
        try {
            parent = ParentActivityIntents.getParentActivityIntent(this, getComponentName());
        } catch (final PackageManager.NameNotFoundException e) {
            // No such parent: go back instead.
        }
        if (null != parent) {
            // CLEAR_TOP brings an existing parent in the task forward and drops the activities
            // above it.
            startActivity(parent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }
        finish();
        return true;
    }
}
