/*
 * Bridges the app's loader base to a support AsyncTaskLoader kept as a private worker. A forced
 * load starts the worker, which calls the subclass's loadInBackground off the main thread. The
 * worker routes its result, or a canceled result, back to this object's deliverResult and
 * onCanceled, so subclasses override those in one place.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

/**
 * A {@link BaseLoader} that runs {@link #loadInBackground()} on a background thread, through a
 * support {@link AsyncTaskLoader}, and delivers the result on the main thread.
 */
public abstract class AsyncLoader extends BaseLoader {
    private final AsyncTaskLoader<Object> worker;

    public AsyncLoader(final Context context) {
        super(context);
        worker = new AsyncTaskLoader<Object>(context) {
            @Override
            public Object loadInBackground() {
                return AsyncLoader.this.loadInBackground();
            }

            @Override
            public void deliverResult(final Object data) {
                AsyncLoader.this.deliverResult(data);
            }

            @Override
            public void onCanceled(final Object data) {
                AsyncLoader.this.onCanceled(data);
            }
        };
    }

    public abstract Object loadInBackground();

    @Override
    protected void onForceLoad() {
        super.onForceLoad();
        worker.forceLoad();
    }

    /**
     * Returns the worker's answer, which is false when there was no load to cancel.
     */
    public boolean cancelLoad() {
        return worker.cancelLoad();
    }

    /**
     * Called with the result of a load that was canceled.
     */
    public void onCanceled(final Object data) {
    }
}
