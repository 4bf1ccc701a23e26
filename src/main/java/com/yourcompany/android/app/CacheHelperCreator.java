package com.yourcompany.android.app;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.ui.fragment.util.LevelUpWorkerFragmentCacheHelper;

/**
 * A Creator object that creates cache helpers from Parcels. Implements the
 * CREATOR class required by all objects implementing {@link Parcelable}.
 */
public final class CacheHelperCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(final Parcel source) {
        // Rebuilds the helper from the parcel through its Parcel constructor.
        return new LevelUpWorkerFragmentCacheHelper(source);
    }

    @Override
    public Object[] newArray(final int size) {
        // Returns a typed array, so a cast to LevelUpWorkerFragmentCacheHelper[] succeeds.
        return new LevelUpWorkerFragmentCacheHelper[size];
    }
}
