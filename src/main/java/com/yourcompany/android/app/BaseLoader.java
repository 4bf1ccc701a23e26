/*
 * Plain support loader that remembers the id it was registered under; the id is 0 until
 * registerListener runs.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.support.v4.content.Loader;

/**
 * The app's loader: a support {@link Loader} whose context and id are readable fields.
 */
public class BaseLoader extends Loader<Object> {
    protected final Context context;

    /**
     * The id the loader manager registered this loader under.
     */
    public int id;

    public BaseLoader(final Context context) {
        super(context);
        // getContext returns the application context the support Loader stored, not necessarily
        // the context passed in.
        this.context = getContext();
    }

    @Override
    public void registerListener(final int loaderId, final OnLoadCompleteListener<Object> listener) {
        super.registerListener(loaderId, listener);
        id = loaderId;
    }
}
