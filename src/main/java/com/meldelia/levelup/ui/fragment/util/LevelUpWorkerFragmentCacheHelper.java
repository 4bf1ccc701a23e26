package com.meldelia.levelup.ui.fragment.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.yourcompany.android.app.CacheHelperCreator;
import com.yourcompany.android.app.LastUpdatesContract;
import com.yourcompany.android.app.UpsertUtil;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Convenience utility class to manage storing and checking the availability of cached data
 * in the Android Content Provider.
 */
public final class LevelUpWorkerFragmentCacheHelper implements Parcelable {
    /**
     * Argument key for the content URI to utilize for caching or lookups.
     */
    static final String CONTENT_URI_ARG =
            LevelUpWorkerFragmentCacheHelper.class.getName() + ".arg.PARCELABLE_CONTENT_URI";
    /**
     * Argument key for the SQLite selection wherein a cache query is based on.
     */
    static final String SELECTION_ARG = LevelUpWorkerFragmentCacheHelper.class.getName() + ".arg.STRING_SELECTION";
    /**
     * Argument key for the selection arguments for cache querying.
     */
    static final String SELECTION_ARGS_ARG =
            LevelUpWorkerFragmentCacheHelper.class.getName() + ".arg.STRING_ARRAY_SELECTION_ARGS";
    /**
     * Creator.
     */
    public static final Creator CREATOR = new CacheHelperCreator();
    /**
     * The content URI to which the cache query will be compared against.
     */
    final Uri mCacheContentUri;
    /**
     * Indicates whether we have something in cache already.
     */
    final AtomicBoolean mCachedDataAvailable = new AtomicBoolean(false);
    /**
     * The optional selection criteria to use when caching.
     */
    final String mSelection;
    /**
     * The optional selection criteria arguments to use when caching.
     */
    final String[] mSelectionArgs;

    /**
     * Constructs a new helper to either set or retrieve items from the cache.
     *
     * @param cacheContentUri the content URI for the provider to use to harness data to cache or the URI to check to see
     *        if we have a match.
     * @param selection an optional selection critieria to obtain the cache from.
     * @param selectionArgs an optional selection critea arguments to obtain the cache from.
     */
    private LevelUpWorkerFragmentCacheHelper(final Uri cacheContentUri, final String selection,
            final String[] selectionArgs) {
        mCacheContentUri = cacheContentUri;
        mSelection = selection;
        mSelectionArgs = selectionArgs;
    }

    /**
     * Constructs a new instance of the cache helper from a parcel.
     *
     * @param in the parcel to construct the helper from.
     */
    public LevelUpWorkerFragmentCacheHelper(final Parcel in) {
        // Cache Data Available Flag.
        mCachedDataAvailable.set(in.readByte() == 1);

        // Cache URI.
        mCacheContentUri = in.readParcelable(Uri.class.getClassLoader());

        // Selection.
        mSelection = in.readString();

        // Selection Args.
        final int selectionArgsSize = in.readInt();
        // A count of zero stands for both a null array and an empty one, since writeToParcel
        // writes 0 in both cases. Either one reads back as null.
        if (selectionArgsSize > 0) {
            mSelectionArgs = new String[selectionArgsSize];
            // readStringArray fills the array allocated here, so its length must equal the count
            // written just before the array.
            in.readStringArray(mSelectionArgs);
        } else {
            mSelectionArgs = null;
        }
    }

    /**
     * Puts the arguments for a cache lookup into the given bundle.
     *
     * @param bundle the bundle to add the arguments for cache lookup.
     * @param cacheContentUri the content URI for the provider to use to harness data to cache or the URI to check to see
     *        if we have a match.
     * @param selection an optional selection critieria to obtain the cache from.
     * @param selectionArgs an optional selection critea arguments to obtain the cache from.
     */
    public static void putCacheArguments(final Bundle bundle, final Uri cacheContentUri, final String selection,
            final String[] selectionArgs) {
        // These keys must match the ones read back in the Bundle constructor.
        bundle.putParcelable(CONTENT_URI_ARG, cacheContentUri);
        bundle.putString(SELECTION_ARG, selection);
        bundle.putStringArray(SELECTION_ARGS_ARG, selectionArgs);
    }

    /**
     * Extracts the arguments for cached data association from a provided bundle.
     *
     * @param args the bundle to extract the arguments from.
     */
    public LevelUpWorkerFragmentCacheHelper(final Bundle args) {
        // Missing keys give null fields. With a null URI, checkCachedData and cacheContent both do
        // nothing.
        this(args.getParcelable(CONTENT_URI_ARG), args.getString(SELECTION_ARG),
                args.getStringArray(SELECTION_ARGS_ARG));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        }

        final LevelUpWorkerFragmentCacheHelper other = (LevelUpWorkerFragmentCacheHelper) obj;

        if (mCacheContentUri == null) {
            if (other.mCacheContentUri != null) {
                return false;
            }
        } else if (!mCacheContentUri.equals(other.mCacheContentUri)) {
            return false;
        }
        // Compares the flag values rather than the AtomicBoolean instances.
        if (mCachedDataAvailable == null) {
            if (other.mCachedDataAvailable != null) {
                return false;
            }
        } else if (mCachedDataAvailable.get() != other.mCachedDataAvailable.get()) {
            return false;
        }
        if (mSelection == null) {
            if (other.mSelection != null) {
                return false;
            }
        } else if (!mSelection.equals(other.mSelection)) {
            return false;
        }
        // Arrays.equals treats two null arrays as equal and otherwise compares element by element.
        if (!Arrays.equals(mSelectionArgs, other.mSelectionArgs)) {
            return false;
        }
        return true;
    }

    /**
     * Determines if the cache has a cached version of data available.
     *
     * {@link #checkCachedData(Context)} must have executed before reliably reading this value.
     *
     * @return true if we have a cached version of the data available; otherwise, false.
     */
    public boolean isCachedDataAvailable() {
        return mCachedDataAvailable.get();
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result = 31 * result + fieldHash, starting from 1. A null
        // field adds 0.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((mCacheContentUri == null) ? 0 : mCacheContentUri.hashCode());
        result = prime * result + ((mCachedDataAvailable == null) ? 0 : Boolean.valueOf(mCachedDataAvailable.get()).hashCode());
        result = prime * result + ((mSelection == null) ? 0 : mSelection.hashCode());
        result = prime * result + Arrays.hashCode(mSelectionArgs);
        return result;
    }

    /**
     * Queries the cache to see if we have data associated with the given Content Provider cache URI and criteria.
     *
     * This is a <b>BLOCKING</b> operation; it sets {@link #isCachedDataAvailable()}.
     *
     * @param context Android context to grab instance of Content Provider.
     */
    public void checkCachedData(final Context context) {
        // Without a URI there is nothing to query, and the flag keeps whatever value it already
        // had.
        if (mCacheContentUri != null) {
            Cursor cursor = null;
            try {
                // Uses the full projection and no sort order; only the row count matters.
                cursor = context.getContentResolver().query(mCacheContentUri, null, mSelection, mSelectionArgs, null);
                // Any matching row counts as cached data; an empty cursor sets the flag to false.
                mCachedDataAvailable.set(cursor.getCount() > 0);
            } finally {
                // cursor is still null if query threw, so only a cursor that was actually opened is
                // closed.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Write the cache information to the content provider indicating if we pulled data into the local storage.
     *
     * <b>Note: {@link #mCacheContentUri} must be set for this to occur.</b>
     *
     * @param context Android context to retrieve Content Provider instance.
     */
    public void cacheContent(final Context context) {
        if (mCacheContentUri != null) {
            // Records the URI and selection in the last-updates table, passing "content_id" as the
            // upsert key column.
            UpsertUtil.upsert(context, LastUpdatesContract.getContentUri(context),
                    LastUpdatesContract.buildValues(mCacheContentUri, mSelection, mSelectionArgs),
                    "content_id");
        }
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order must match the parcel constructor: flag byte, URI, selection, array
        // count, then the array itself.
        dest.writeByte((byte) (mCachedDataAvailable.get() ? 1 : 0));
        dest.writeParcelable(mCacheContentUri, flags);
        dest.writeString(mSelection);
        // The count is written even for a null array, so the reader knows whether an array
        // follows. Both null and empty write 0, and then no array is written.
        dest.writeInt(mSelectionArgs != null ? mSelectionArgs.length : 0);
        if (mSelectionArgs != null && mSelectionArgs.length > 0) {
            dest.writeStringArray(mSelectionArgs);
        }
    }

    @Override
    public String toString() {
        return String
                .format("LevelUpWorkerFragmentCacheHelper [mCacheContentUri=%s, "
                        + "mSelection=%s, mSelectionArgs=%s, mIsCachedDataAvailable=%s]",
                        mCacheContentUri, mSelection, Arrays.toString(mSelectionArgs), mCachedDataAvailable);
    }
}
