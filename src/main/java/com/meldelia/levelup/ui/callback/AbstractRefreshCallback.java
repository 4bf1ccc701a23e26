/*
 * Base for refresh callbacks. It carries its request and its worker's tag through parcelling, so a
 * failure can offer a retry that recreates the same worker. On failure, shouldRetry chooses
 * between the retry dialog and handleFailure. By default a retry is offered only when nothing was
 * cached, so cached data simply stays on screen. A success needs no work here.
 */
package com.meldelia.levelup.ui.callback;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.RetryRequestDialogFragment;

/**
 * Callback of a request that refreshes cached data. On failure it offers Retry/Abort when
 * {@link #shouldRetry} says so; retry adds the worker again under the same tag.
 */
public abstract class AbstractRefreshCallback extends AbstractSubmitRequestCallback {

    /**
     * Written to the parcel with the callback; used to build new worker arguments when no worker
     * carries the tag.
     */
    private final AbstractRequest request;

    private final String fragmentTag;

    /**
     * @param request the request, sent again on retry.
     * @param fragmentTag the tag of the worker fragment.
     */
    protected AbstractRefreshCallback(final AbstractRequest request, final String fragmentTag) {
        this.request = request;
        this.fragmentTag = fragmentTag;
    }

    /**
     * Reads in writeToParcel's order: the superclass's fields, then the request, then the tag.
     */
    protected AbstractRefreshCallback(final Parcel in) {
        super(in);
        request = in.readParcelable(AbstractRequest.class.getClassLoader());
        fragmentTag = in.readString();
    }

    @Override
    protected void onFailure(final ActivityContext activity, final LevelUpResponse response,
            final boolean cachedDataAvailable) {
        // Neither branch calls the inherited onFailure, so the plain error dialog is not shown.
        if (shouldRetry(activity, response, cachedDataAvailable)) {
            // The worker is still attached: retry reuses its arguments (request, callback, cache).
            final LevelUpWorkerFragment worker = (LevelUpWorkerFragment) activity
                    .getSupportFragmentManager().findFragmentByTag(fragmentTag);
            // When no worker carries the tag, a new one is built only to get its arguments, from
            // the stored request and this callback.
            final Bundle workerArgs = null != worker ? worker.getArguments()
                    : LevelUpWorkerFragment.newInstance(request, this).getArguments();
            RetryRequestDialogFragment.newInstance(activity, response, workerArgs, fragmentTag)
                    .show(activity.getSupportFragmentManager(),
                            RetryRequestDialogFragment.class.getName());
        } else {
            handleFailure(activity, response, cachedDataAvailable);
        }
    }

    /**
     * @return true to offer a retry; by default when nothing is cached.
     */
    public boolean shouldRetry(final ActivityContext activity, final LevelUpResponse response,
            final boolean cachedDataAvailable) {
        // Example: on a first launch with an empty cache this gives true and the dialog appears;
        // with cached rows it gives false and handleFailure runs instead.
        return !cachedDataAvailable;
    }

    /**
     * Called for a failure without retry; the cached data stays shown.
     */
    protected void handleFailure(final ActivityContext activity, final LevelUpResponse response,
            final boolean cachedDataAvailable) {
        // Nothing by default.
    }

    @Override
    protected void onSuccess(final ActivityContext activity, final Parcelable result,
            final boolean cachedDataAvailable) {
        // The refreshed data is stored; loaders show it.
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(request, flags);
        dest.writeString(fragmentTag);
    }
}
