/*
 * Acts as the paging callback for the all-locations list. It builds the request builder for
 * location pages and hands each next-page request to AllLocationsListActivity, which starts it in
 * a worker fragment. It is Parcelable through CREATOR and the Parcel constructor, so it can be
 * saved and restored with the worker fragment that holds it.
 */
package com.meldelia.levelup.ui.activity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.ui.callback.AbstractAutoNextPagingCallback;
import com.meldelia.levelup.ui.callback.LevelUpWorkerCallback;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.LocationDbHelper;
import com.yourcompany.android.app.LocationPagingRequestBuilder;
import com.yourcompany.android.app.RequestBuilder;

/**
 * Callback for auto-next paging for the Location List.
 */
final class AllLocationsListActivity$LocationListAutoNextPagingCallback extends
        AbstractAutoNextPagingCallback {

    /**
     * Creator.
     */
    public static final Parcelable.Creator<AllLocationsListActivity$LocationListAutoNextPagingCallback> CREATOR =
            createCreator(AllLocationsListActivity$LocationListAutoNextPagingCallback.class);

    /**
     * @param workerCallback used to handle the finished request.
     */
    public AllLocationsListActivity$LocationListAutoNextPagingCallback(
            final LevelUpWorkerCallback workerCallback) {
        super(workerCallback);
    }

    /**
     * @param in parcel to deserialize.
     */
    public AllLocationsListActivity$LocationListAutoNextPagingCallback(final Parcel in) { // NOPMD
        super(in);
    }

    @Override
    protected final RequestBuilder createRequestBuilder(final Context context) {
        // The request builder gets the application context for requests, while the location
        // database helper gets the context passed in.
        return new LocationPagingRequestBuilder(context.getApplicationContext(),
                new AccessTokenCacheRetriever(), new LocationDbHelper(context));
    }

    @Override
    protected final void handlePagingRequest(final ActivityContext activityContext,
            final AbstractRequest pagingRequest) {
        // The cast means this callback works only inside AllLocationsListActivity; any other
        // activity would throw ClassCastException here.
        AllLocationsListActivity.startLocationListRequest(
                (AllLocationsListActivity) activityContext, pagingRequest);
    }
}
