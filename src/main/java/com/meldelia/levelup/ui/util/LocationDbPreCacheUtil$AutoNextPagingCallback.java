/*
 * Chains location page loads: when one page finishes, it asks the hosting LocationDbPreCacheUtil
 * for the next page, so pages keep loading until none is left. onComplete first lets the parent
 * callback handle the page. It then reads the inherited next-page URI and last-page flag, records
 * the URI through LocationPagingRequestBuilder, and writes a status line into the activity's text1
 * view.
 */
package com.meldelia.levelup.ui.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.ui.callback.LevelUpWorkerCallback;
import com.meldelia.levelup.ui.callback.PagingLocationListCallback;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.LocationDbHelper;
import com.yourcompany.android.app.LocationPagingRequestBuilder;

import java.util.Locale;

public final class LocationDbPreCacheUtil$AutoNextPagingCallback extends PagingLocationListCallback {
    public static final Parcelable.Creator CREATOR = createCreator(LocationDbPreCacheUtil$AutoNextPagingCallback.class);

    public LocationDbPreCacheUtil$AutoNextPagingCallback(LevelUpWorkerCallback callback) {
        super(callback);
    }

    public LocationDbPreCacheUtil$AutoNextPagingCallback(Parcel in) {
        super(in);
    }

    @Override
    public final void onComplete(ActivityContext activity) {
        // The parent runs first, so its handling of this page is done before the next request goes
        // out.
        super.onComplete(activity);
        // This cast requires the callback to run only inside LocationDbPreCacheUtil; any other
        // ActivityContext throws ClassCastException.
        LocationDbPreCacheUtil util = (LocationDbPreCacheUtil) activity;
        LocationPagingRequestBuilder builder = new LocationPagingRequestBuilder(activity.getApplicationContext(), new AccessTokenCacheRetriever(), new LocationDbHelper(activity));
        Uri uri = this.mNextPageUri;
        // The URI is null when there is no next page or an error occurred.
        if (uri != null) {
            builder.saveNextPageUri(uri);
            showStatus(activity, String.format(Locale.US, "Page loaded. Requesting %s...", uri));
            // loadRequest swaps in a new worker but reuses this same callback, so every finished
            // page starts the next one until the URI is null.
            util.loadRequest(builder.buildPageRequest(uri));
        } else if (mIsLastPage) {
            showStatus(activity, "All pages loaded");
        } else {
            // Clears the saved next-page URI after an error instead of keeping the failed
            // position.
            builder.saveNextPageUri(null);
            showStatus(activity, "Error Occurred. See Logcat for details.");
        }
    }

    /**
     * The activity layout must contain a TextView with id text1, otherwise the cast fails or a
     * null view throws.
     */
    private static void showStatus(ActivityContext activity, CharSequence status) {
        ((TextView) activity.findViewById(android.R.id.text1)).setText(status);
    }
}
