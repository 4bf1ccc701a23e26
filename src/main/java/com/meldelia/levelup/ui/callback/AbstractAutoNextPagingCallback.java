/*
 * Makes the paging location callback chain pages. After the superclass has handled a page, any
 * next-page URI is saved and a request for it is passed to handlePagingRequest. Subclasses supply
 * the request builder and how that request is sent.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.RequestBuilder;

/**
 * Paging callback that requests the next page after each page until the last one; the next page's
 * URI is stored so that loading can go on later from there.
 */
public abstract class AbstractAutoNextPagingCallback extends PagingLocationListCallback {

    protected AbstractAutoNextPagingCallback(final LevelUpWorkerCallback callback) {
        super(callback);
    }

    protected AbstractAutoNextPagingCallback(final Parcel in) {
        super(in);
    }

    @Override
    public void onComplete(final ActivityContext activity) {
        // The superclass handles the page before mNextPageUri and mIsLastPage are read here.
        super.onComplete(activity);
        final RequestBuilder builder = createRequestBuilder(activity);
        // There are three cases. A next URI saves it and chains another request. No URI and not
        // the last page clears the saved URI. The last page leaves the saved URI as it is.
        if (null != mNextPageUri) {
            builder.saveNextPageUri(mNextPageUri);
            handlePagingRequest(activity, builder.buildPageRequest(mNextPageUri));
        } else if (!mIsLastPage) {
            // On an error, the next load starts again from the first page.
            builder.saveNextPageUri(null);
        }
    }

    /**
     * @param context the context.
     * @return the builder of the page requests.
     */
    protected abstract RequestBuilder createRequestBuilder(Context context);

    /**
     * Sends the request for the next page.
     *
     * @param activity the host activity.
     * @param pagingRequest the request.
     */
    protected abstract void handlePagingRequest(ActivityContext activity,
            AbstractRequest pagingRequest);
}
