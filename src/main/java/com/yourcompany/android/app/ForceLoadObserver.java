/*
 * Forwards every content change, including ones the app causes itself, to its BaseLoader's
 * onContentChanged.
 */
package com.yourcompany.android.app;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Content observer that reloads its {@link BaseLoader} on change, as the support
 * Loader.ForceLoadContentObserver does.
 */
public final class ForceLoadObserver extends ContentObserver {
    private final BaseLoader loader;

    public ForceLoadObserver(final BaseLoader loader) {
        // new Handler() binds to the Looper of the calling thread, so the observer must be created
        // on a thread that has one; onChange runs on that thread.
        super(new Handler());
        this.loader = loader;
    }

    @Override
    public boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public void onChange(final boolean selfChange) {
        loader.onContentChanged();
    }
}
