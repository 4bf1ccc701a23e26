/*
 * Runs one request for the callback stored in the fragment's arguments. onCreate starts a
 * LevelUpWorkerTask once, and the task reports back through onRequestFinished. deliver then hands
 * the response, the parsed result and the cache flag to the callback. The finished and delivered
 * flags, together with isResumed, gate delivery: a result that arrives while the fragment is
 * paused waits for onResume, and it is delivered at most once. After delivery the fragment removes
 * itself; the task reads the cache helper, built from the same arguments, through getCacheHelper.
 */
package com.meldelia.levelup.ui.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.app.Fragment;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.ui.callback.LevelUpWorkerCallback;
import com.meldelia.levelup.ui.fragment.util.LevelUpWorkerFragmentCacheHelper;
import com.yourcompany.android.app.ActivityContext;
import com.yourcompany.android.app.LevelUpWorkerTask;

/**
 * Headless fragment that sends one request in the background, lets its callback parse and store
 * the response, delivers the outcome to the callback on the main thread and then removes itself.
 * Delivery waits until the fragment is resumed in its activity.
 */
public final class LevelUpWorkerFragment extends Fragment {

    /**
     * Both keys are prefixed with the class name, so they can't collide with the cache entries
     * stored in the same arguments bundle.
     */
    private static final String ARG_REQUEST = LevelUpWorkerFragment.class.getName()
            + ".arg.PARCELABLE_REQUEST";
    private static final String ARG_CALLBACK = LevelUpWorkerFragment.class.getName()
            + ".arg.PARCELABLE_CALLBACK";

    /**
     * Created in onCreate together with the task, so getCacheHelper returns null if called before
     * onCreate.
     */
    private LevelUpWorkerFragmentCacheHelper cacheHelper;
    /**
     * onCreate tests this for null, so one instance sends its request at most once.
     */
    private LevelUpWorkerTask task;
    private LevelUpResponse response;
    private Parcelable result;
    /**
     * Set when the task reports. The outcome stays in response and result until deliver can run.
     */
    private boolean finished;
    /**
     * Both onRequestFinished and onResume call deliver, so this flag keeps the callback from
     * running twice.
     */
    private boolean delivered;

    /**
     * @param request the request to send.
     * @param callback the callback handling the response.
     * @return a new worker fragment.
     */
    public static LevelUpWorkerFragment newInstance(final AbstractRequest request,
            final LevelUpWorkerCallback callback) {
        // Delegates with no cache URI, selection or selection arguments.
        return newInstance(request, callback, null, null, null);
    }

    /**
     * @param request the request to send.
     * @param callback the callback handling the response.
     * @param cacheUri the content URI whose data the response refreshes, or null.
     * @param selection selection within cacheUri, or null.
     * @param selectionArgs selection arguments, or null.
     * @return a new worker fragment.
     */
    public static LevelUpWorkerFragment newInstance(final AbstractRequest request,
            final LevelUpWorkerCallback callback, final Uri cacheUri, final String selection,
            final String[] selectionArgs) {
        final Bundle args = new Bundle();
        args.putParcelable(ARG_REQUEST, request);
        args.putParcelable(ARG_CALLBACK, callback);
        // The cache values go into the same bundle, and the helper built in onCreate reads them
        // back from getArguments().
        LevelUpWorkerFragmentCacheHelper.putCacheArguments(args, cacheUri, selection,
                selectionArgs);
        final LevelUpWorkerFragment fragment = new LevelUpWorkerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @return the callback handling the response.
     */
    public LevelUpWorkerCallback getCallback() {
        // Read from the arguments on every call; no field holds the callback.
        return getArguments().getParcelable(ARG_CALLBACK);
    }

    /**
     * @param fragment the worker.
     * @return its cache helper (for the task).
     */
    public static LevelUpWorkerFragmentCacheHelper getCacheHelper(
            final LevelUpWorkerFragment fragment) {
        return fragment.cacheHelper;
    }

    /**
     * Called by the task on the main thread when the request is done.
     *
     * @param fragment the worker.
     * @param response the response.
     * @param result what the callback parsed, or null.
     */
    public static void onRequestFinished(final LevelUpWorkerFragment fragment,
            final LevelUpResponse response, final Parcelable result) {
        // Stores the outcome before trying delivery. If the fragment isn't resumed, deliver does
        // nothing now and onResume delivers later from these fields.
        fragment.response = response;
        fragment.result = result;
        fragment.finished = true;
        fragment.deliver();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment and its running task survive configuration changes.
        setRetainInstance(true);
        // A second onCreate on the same retained instance finds the task already set and doesn't
        // send the request again.
        if (null == task) {
            cacheHelper = new LevelUpWorkerFragmentCacheHelper(getArguments());
            task = new LevelUpWorkerTask(this);
            // The request is read back from the arguments and passed as the task's single
            // parameter.
            task.execute(new AbstractRequest[] { getArguments().getParcelable(ARG_REQUEST) });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a request that finished while the fragment was paused.
        deliver();
    }

    private void deliver() {
        // Example: the response arrives while paused, so finished is true but isResumed() is false
        // and nothing happens. The next onResume calls deliver again, all three checks pass, and
        // delivery runs once.
        if (finished && !delivered && isResumed()) {
            // Set before the callback runs, so a deliver call reached from inside the callback
            // does nothing.
            delivered = true;
            // The host activity is cast to ActivityContext, so an activity that doesn't implement
            // it throws ClassCastException here.
            getCallback().onResponse((ActivityContext) getActivity(), response, result,
                    cacheHelper.isCachedDataAvailable());
            // The fragment removes itself only after delivery, and this is reached only while it
            // is resumed.
            getFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    /**
     * Thrown by a callback that can't process a response.
     */
    public static final class UnProcessableResponseException extends Exception {
        private static final long serialVersionUID = 1L;

        /**
         * A transient field isn't serialized, so a deserialized copy of the exception has a null
         * response.
         */
        private final transient LevelUpResponse response;

        /**
         * @param response the response to deliver instead, or null to deliver the original.
         */
        public UnProcessableResponseException(final LevelUpResponse response) {
            this.response = response;
        }

        public LevelUpResponse getResponse() {
            return response;
        }
    }
}
