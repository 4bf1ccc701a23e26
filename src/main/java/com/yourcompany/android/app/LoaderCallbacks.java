/*
 * Narrows the support loader callbacks to BaseLoader. Implementers write the BaseLoader-typed
 * methods, and the default methods cast the generic calls and forward them there.
 */
package com.yourcompany.android.app;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

/**
 * Support loader callbacks typed on {@link BaseLoader}.
 */
public interface LoaderCallbacks extends LoaderManager.LoaderCallbacks<Object> {
    /**
     * The covariant return lets implementers return a BaseLoader while the LoaderManager still
     * sees a Loader.
     */
    @Override
    BaseLoader onCreateLoader(int id, Bundle args);

    void onLoadFinished(BaseLoader loader, Object data);

    void onLoaderReset(BaseLoader loader);

    @Override
    default void onLoadFinished(final Loader<Object> loader, final Object data) {
        // The cast throws ClassCastException if a loader that is not a BaseLoader reaches these
        // callbacks.
        onLoadFinished((BaseLoader) loader, data);
    }

    @Override
    default void onLoaderReset(final Loader<Object> loader) {
        onLoaderReset((BaseLoader) loader);
    }
}
