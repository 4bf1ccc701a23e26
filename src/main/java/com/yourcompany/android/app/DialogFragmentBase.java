package com.yourcompany.android.app;

import android.support.v4.app.DialogFragment;

/**
 * Base of the app's dialogs; shown with {@link #show(android.support.v4.app.FragmentManager, String)}
 * under a tag that names the caller.
 */
public abstract class DialogFragmentBase extends DialogFragment {
}
