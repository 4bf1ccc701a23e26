/*
 * Builds and handles a retry-or-abort dialog. newInstance puts the error title and message under
 * the base class's keys and keeps the failed worker's bundle and tag. On retry, those are read
 * back from the fragment arguments rather than from fields, so they survive recreation of the
 * dialog.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.meldelia.levelup.core.net.LevelUpResponse;
import com.meldelia.levelup.ui.fragment.LevelUpWorkerFragment;

/**
 * Offers to send a failed request again: retry adds a worker fragment with the failed worker's
 * arguments under its tag; abort leaves things as they are.
 */
public final class RetryRequestDialogFragment extends RetryAbortDialogFragment {

    /**
     * Keys are prefixed with the class name so they cannot clash with the base class's title and
     * message keys in the same bundle.
     */
    private static final String ARG_WORKER_ARGS = RetryRequestDialogFragment.class.getName()
            + ".arg.BUNDLE_WORKER_ARGS";
    private static final String ARG_WORKER_TAG = RetryRequestDialogFragment.class.getName()
            + ".arg.STRING_WORKER_TAG";

    /**
     * @param context the context.
     * @param response the failed response, whose error texts the dialog shows.
     * @param workerArgs the arguments of the failed worker fragment.
     * @param workerTag the tag of the worker fragment.
     * @return the dialog.
     */
    public static RetryRequestDialogFragment newInstance(final Context context,
            final LevelUpResponse response, final Bundle workerArgs, final String workerTag) {
        final Bundle args = new Bundle();
        args.putString(titleTextKey, ErrorDialogText.getTitle(context, response));
        args.putString(messageTextKey, ErrorDialogText.getMessage(context, response));
        args.putBundle(ARG_WORKER_ARGS, workerArgs);
        args.putString(ARG_WORKER_TAG, workerTag);
        final RetryRequestDialogFragment fragment = new RetryRequestDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected DialogInterface.OnClickListener getRetryListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                final LevelUpWorkerFragment worker = new LevelUpWorkerFragment();
                // A copy of the bundle, so the new worker never shares the stored arguments.
                worker.setArguments(new Bundle(getArguments().getBundle(ARG_WORKER_ARGS)));
                // Allowing state loss lets the click commit even after the host has saved its
                // state; the added worker may then be lost on restore.
                getFragmentManager().beginTransaction()
                        .add(worker, getArguments().getString(ARG_WORKER_TAG))
                        .commitAllowingStateLoss();
            }
        };
    }

    @Override
    protected DialogInterface.OnClickListener getAbortListener() {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int which) {
                // Nothing: the cached data stays.
            }
        };
    }
}
