/*
 * Keeps the stored user's Facebook connection flag in step with a connect or disconnect request
 * and passes connection results on to NavigationListConnectToFacebookFragment. The shouldConnect
 * flag, fixed at construction, is the value parseResponse writes through UserContract, and it is
 * written only when the response status is LevelUpStatus.OK. The flag survives parcelling as one
 * byte placed after the base class's fields. Both connection hooks find the navigation fragment by
 * its class name and hand the outcome to its setContentShown.
 */
package com.meldelia.levelup.ui.fragment.navigation;

import android.content.ContentValues;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.core.net.LevelUpStatus;
import com.meldelia.levelup.ui.callback.AbstractErrorHandlingCallback;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.UserContract;

/**
 * A {@link AbstractErrorHandlingCallback} that updates the UI to show the
 * result of a connect / disconnect from Facebook request.
 */
public final class NavigationListConnectToFacebookFragment$FacebookConnectionCallback extends AbstractErrorHandlingCallback {

    public static final Parcelable.Creator CREATOR = createCreator(NavigationListConnectToFacebookFragment$FacebookConnectionCallback.class);

    /**
     * The value stored for the user when the request succeeds; the navigation fragment's
     * disconnect path constructs this callback with false.
     */
    final boolean shouldConnect;

    /**
     * @param newShouldConnect {@code true} if this callback should initiate a connection, or
     *        {@code false} if it should disconnect.
     */
    public NavigationListConnectToFacebookFragment$FacebookConnectionCallback(final boolean newShouldConnect) {
        shouldConnect = newShouldConnect;
    }

    /**
     * {@inheritDoc}
     */
    public NavigationListConnectToFacebookFragment$FacebookConnectionCallback(final Parcel source) {
        super(source);
        // Reads in the same order writeToParcel writes, base fields first and then the byte; a 1
        // gives true and any other byte gives false.
        this.shouldConnect = source.readByte() == 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void onSuccess(final ActivityContext activityContext,
            final Parcelable responseData, final boolean cachedDataAvailable) {

        // Do nothing, we don't display a dialog.
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final Parcelable parseResponse(final Context context,
            final LevelUpResponse response) {

        // Any status other than OK leaves the stored user untouched, but the response is still
        // returned below.
        if (LevelUpStatus.OK == response.getStatus()) {
            final ContentValues newConnectionValues = UserContract.facebookConnectionValues(shouldConnect);

            context.getContentResolver().update(UserContract.getContentUri(context), newConnectionValues,
                    null, null);
        }

        // The response object itself serves as the parsed result, whatever its status.
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields so the Parcel constructor can read it last; for example
        // true goes out as 1 and comes back as true.
        dest.writeByte((byte) (shouldConnect ? 1 : 0));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onFacebookConnectionFailed(final ActivityContext activityContext) {
        notifyConnectionResult(activityContext, false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void onFacebookConnectionSucceeded(final ActivityContext activityContext) {
        notifyConnectionResult(activityContext, true);
    }

    /**
     * Both hooks share this lookup and differ only in the flag they pass.
     */
    private static void notifyConnectionResult(final ActivityContext activityContext,
            final boolean connected) {

        final NavigationListConnectToFacebookFragment connectToFacebookFragment =
            (NavigationListConnectToFacebookFragment) activityContext.getSupportFragmentManager().findFragmentByTag(
                NavigationListConnectToFacebookFragment.class.getName());

        // Nothing happens when no fragment is registered under the navigation fragment's class
        // name, for example after it removed itself.
        if (connectToFacebookFragment != null) {
            connectToFacebookFragment.setContentShown(connected);
        }
    }
}
