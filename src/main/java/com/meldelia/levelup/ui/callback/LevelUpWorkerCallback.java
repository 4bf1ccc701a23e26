/*
 * Base type for callbacks that a worker fragment carries as Parcelables and calls twice per
 * response. processResponse runs in the background to parse and store, and onResponse then runs on
 * the main thread with whatever processResponse returned. A subclass with fields must call super
 * in both its Parcel constructor and writeToParcel, and read its fields in the order it writes
 * them. Each subclass declares CREATOR through createCreator, and the base itself writes nothing.
 */
package com.meldelia.levelup.ui.callback;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment.UnProcessableResponseException;
import com.yourcompany.android.app.ActivityContext;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;

/**
 * Handles the response of a {@link com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment}: first
 * in the background, then on the main thread with the host activity.
 */
public abstract class LevelUpWorkerCallback implements Parcelable {

    protected LevelUpWorkerCallback() {
    }

    /**
     * @param in parcel (the base has no state).
     */
    protected LevelUpWorkerCallback(final Parcel in) {
    }

    /**
     * @param type a callback class with a constructor taking a {@link Parcel}.
     * @return a creator calling that constructor.
     */
    public static <T> Parcelable.Creator<T> createCreator(final Class<T> type) {
        // The returned creator needs the class to declare a constructor taking only a Parcel.
        // setAccessible lets that constructor be non-public.
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(final Parcel source) {
                try {
                    final Constructor<T> constructor = type.getDeclaredConstructor(Parcel.class);
                    constructor.setAccessible(true);
                    return constructor.newInstance(source);
                } catch (final Exception e) {
                    // A missing or throwing constructor surfaces as an IllegalStateException
                    // wrapping the cause. A class without the Parcel constructor therefore fails
                    // when it is unparceled, not when CREATOR is built.
                    throw new IllegalStateException(e);
                }
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(final int size) {
                // Array.newInstance creates an array of the concrete class, which keeps the
                // unchecked cast to T[] sound at runtime.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }

    /**
     * Runs in the background: parses and stores the response.
     *
     * @param context the application context.
     * @param response the response.
     * @return the result handed to {@link #onResponse}, or null.
     * @throws UnProcessableResponseException if the response can't be processed.
     */
    public abstract Parcelable processResponse(Context context, LevelUpResponse response)
            throws UnProcessableResponseException;

    /**
     * Runs on the main thread with the host activity.
     *
     * @param activity the host activity.
     * @param response the response.
     * @param result what {@link #processResponse} returned, or null.
     * @param cachedDataAvailable true if the worker's cache held data before the request.
     */
    public abstract void onResponse(ActivityContext activity, LevelUpResponse response,
            Parcelable result, boolean cachedDataAvailable);

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // No state.
    }
}
