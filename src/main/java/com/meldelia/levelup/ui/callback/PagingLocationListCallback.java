/*
 * Wraps a page callback and adds paging state. processResponse forwards to the wrapped callback,
 * then reads the response's next-page URL to set either mNextPageUri or mIsLastPage. onResponse
 * forwards and then calls onComplete, the hook that subclasses override to act on that state. The
 * wrapped callback, the URI and the flag are parceled in that order after the base state.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.core.net.LevelUpStatus;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment.UnProcessableResponseException;
import com.yourcompany.android.app.ActivityContext;

/**
 * Wraps the callback handling one page of a paged list and reads the next page's link from the
 * response.
 */
public abstract class PagingLocationListCallback extends LevelUpWorkerCallback {

    /**
     * The callback handling each page.
     */
    protected final LevelUpWorkerCallback mCallback;

    /**
     * The next page, or null after the last page or an error.
     */
    protected Uri mNextPageUri;

    /**
     * True once the last page has loaded.
     */
    protected boolean mIsLastPage;

    protected PagingLocationListCallback(final LevelUpWorkerCallback callback) {
        mCallback = callback;
    }

    protected PagingLocationListCallback(final Parcel in) {
        super(in);
        mCallback = in.readParcelable(LevelUpWorkerCallback.class.getClassLoader());
        mNextPageUri = in.readParcelable(Uri.class.getClassLoader());
        mIsLastPage = 1 == in.readByte();
    }

    @Override
    public Parcelable processResponse(final Context context, final LevelUpResponse response)
            throws UnProcessableResponseException {
        // Both fields are reset before each page. A page with a non-OK status therefore leaves no
        // next page and not-last, and an exception from the wrapped callback leaves them reset as
        // well.
        mNextPageUri = null;
        mIsLastPage = false;
        final Parcelable result = mCallback.processResponse(context, response);
        // Only an OK status moves paging on. An OK page with a next URL sets mNextPageUri, and an
        // OK page without one sets mIsLastPage.
        if (LevelUpStatus.OK == response.getStatus()) {
            if (null == response.getNextPageUrl()) {
                mIsLastPage = true;
            } else {
                mNextPageUri = Uri.parse(response.getNextPageUrl());
            }
        }
        return result;
    }

    @Override
    public void onResponse(final ActivityContext activity, final LevelUpResponse response,
            final Parcelable result, final boolean cachedDataAvailable) {
        mCallback.onResponse(activity, response, result, cachedDataAvailable);
        // onComplete runs after the wrapped callback, so it sees the page already delivered.
        onComplete(activity);
    }

    /**
     * Called after each page has been delivered.
     *
     * @param activity the host activity.
     */
    public void onComplete(final ActivityContext activity) {
        // Nothing by default.
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(mCallback, flags);
        dest.writeParcelable(mNextPageUri, flags);
        dest.writeByte((byte) (mIsLastPage ? 1 : 0));
    }
}
