package com.yourcompany.android.app;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Parcelable;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.ui.callback.LevelUpWorkerCallback;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment.UnProcessableResponseException;

/**
 * Performs and processes the request on a background thread.
 */
public final class LevelUpWorkerTask extends AsyncTask {

    /**
     * @param fragment The LevelUpWorkerFragment with which we are associated.
     */
    public LevelUpWorkerTask(final LevelUpWorkerFragment fragment) {
        mFragment = fragment;
        // The application context is taken once, while the fragment has an activity, and the
        // background work uses only this context.
        mAppContext = mFragment.getActivity().getApplicationContext();
        mCallback = fragment.getCallback();
    }

    @Override
    protected Object doInBackground(final Object[] params) {
        return performRequest((AbstractRequest[]) params);
    }

    @Override
    protected void onPostExecute(final Object result) {
        // The result is always two elements: the response, then the callback result, which is null
        // when processing failed.
        final Object[] results = (Object[]) result;
        super.onPostExecute(results);
        LevelUpWorkerFragment.onRequestFinished(mFragment, (LevelUpResponse) results[0],
                (Parcelable) results[1]);
    }

    /**
     * Processes the request.
     *
     * @param requests The requests to process.
     * @return An array of {@link Object}s, which will be cast to
     *         {@link LevelUpResponse} and {@link Parcelable} when passed to the
     *         fragment in {@link #onPostExecute(Object)}.
     */
    private Object[] performRequest(final AbstractRequest... requests) {
        // Only the first request is processed and any others are ignored; an empty array throws.
        final AbstractRequest request = requests[0];

        LevelUpWorkerFragment.getCacheHelper(mFragment).checkCachedData(mAppContext);

        LevelUpResponse response =
                RequestSender.getInstance(mAppContext).send(request);

        Parcelable callbackResult = null;

        try {
            callbackResult =
                    mCallback.processResponse(mAppContext, response);

            // This second call on the fragment's helper runs only after the callback has processed
            // the response without throwing.
            LevelUpWorkerFragment.getCacheHelper(mFragment).cacheContent(mAppContext);

        } catch (final UnProcessableResponseException e) {
            // On a processing failure callbackResult stays null; the response is replaced only
            // when the exception carries one.
            if (null != e.getResponse()) {
                response = e.getResponse();

                final Object[] logParams = { request, response };
            }
        }

        return new Object[] { response, callbackResult };
    }

    /**
     * Callbacks used to transform the response and call back our host fragment.
     */
    private final LevelUpWorkerCallback mCallback;

    /**
     * The containing fragment.
     */
    final LevelUpWorkerFragment mFragment;

    /**
     * The application context.
     */
    private final Context mAppContext;
}
