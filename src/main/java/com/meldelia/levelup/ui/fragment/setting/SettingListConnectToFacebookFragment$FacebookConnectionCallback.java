/*
 * Writes the user's Facebook connection flag after a connect or disconnect request and passes
 * connection results on to SettingListConnectToFacebookFragment. parseResponse stores
 * shouldConnect through UserContract for every response it receives, whatever its status, and
 * returns null. The flag is parcelled as one byte after the base class's fields. Both connection
 * hooks find the settings fragment by its class name.
 */
package com.meldelia.levelup.ui.fragment.setting;

import android.content.ContentValues;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.ui.callback.AbstractErrorHandlingCallback;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.UserContract;

public final class SettingListConnectToFacebookFragment$FacebookConnectionCallback extends AbstractErrorHandlingCallback {

    public static final Parcelable.Creator CREATOR = createCreator(SettingListConnectToFacebookFragment$FacebookConnectionCallback.class);

    /**
     * The value written for the user; the settings fragment's disconnect path constructs this
     * callback with false.
     */
    final boolean shouldConnect;

    public SettingListConnectToFacebookFragment$FacebookConnectionCallback(final boolean newShouldConnect) {
        shouldConnect = newShouldConnect;
    }

    /**
     * {@inheritDoc}
     */
    public SettingListConnectToFacebookFragment$FacebookConnectionCallback(final Parcel source) {
        super(source);
        // Must read in writeToParcel's order, base fields first and then the byte; only a 1 gives
        // true.
        this.shouldConnect = source.readByte() == 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected final Parcelable parseResponse(final Context context,
            final LevelUpResponse response) {

        // The update runs with no status check, so every response passed here rewrites the stored
        // flag.
        final ContentValues newConnectionValues = UserContract.facebookConnectionValues(shouldConnect);

        context.getContentResolver().update(UserContract.getContentUri(context),
                newConnectionValues, null, null);

        // The parsed result is null for every response.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // true goes out as 1 and false as 0, and the Parcel constructor turns them back into the
        // flag.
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

    private static void notifyConnectionResult(final ActivityContext activityContext,
            final boolean connected) {

        final SettingListConnectToFacebookFragment connectToFacebookFragment =
            (SettingListConnectToFacebookFragment) activityContext.getSupportFragmentManager().findFragmentByTag(
                SettingListConnectToFacebookFragment.class.getName());

        // Nothing happens when no fragment is registered under the settings fragment's class name.
        if (connectToFacebookFragment != null) {
            connectToFacebookFragment.setContentShown(connected);
        }
    }
}
