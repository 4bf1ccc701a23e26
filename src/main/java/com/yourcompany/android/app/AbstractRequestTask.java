/*
 * Acts as the loader callbacks for a PaymentEligibilityLoader. Only the first result for this
 * task's loaderId, arriving while the activity is active, is handled, and every later one is
 * ignored. If shouldRun() is true, a GET to payment_token is built and passed with the eligibility
 * to onRequestReady. Otherwise onNotEligible runs only when the eligibility is exactly false; true
 * or null does nothing.
 */
package com.yourcompany.android.app;

import android.app.Activity;
import android.os.Bundle;

import com.meldelia.levelup.core.net.AbstractRequest;
import com.meldelia.levelup.core.net.AccessTokenCacheRetriever;
import com.meldelia.levelup.core.net.HttpMethod;
import com.meldelia.levelup.core.net.LevelUpRequest;

/**
 * Loads the user's payment eligibility and then, once per load, hands the payment token request to
 * {@link #onRequestReady} when {@link #shouldRun()}, or reports a user known not to be eligible.
 */
public abstract class AbstractRequestTask implements LoaderCallbacks {

    private final Activity activity;

    private final int loaderId;

    /**
     * True once the first result was handled; later reloads are ignored.
     */
    private boolean handled;

    /**
     * @param activity the activity the task is bound to.
     * @param loaderId the id of the loader the task runs as.
     */
    protected AbstractRequestTask(final Activity activity, final int loaderId) {
        this.activity = activity;
        this.loaderId = loaderId;
    }

    @Override
    public final BaseLoader onCreateLoader(final int id, final Bundle args) {
        // The loader gets the application context, and the id and args are ignored, so results are
        // matched to this task by loaderId in onLoadFinished.
        return new PaymentEligibilityLoader(activity.getApplicationContext());
    }

    @Override
    public final void onLoadFinished(final BaseLoader loader, final Object data) {
        // Results from other loaders, or after the first one, are dropped. A result that arrives
        // while the activity is inactive is also dropped without setting handled, so a later
        // result can still be handled.
        if (handled || loaderId != loader.id || !isActivityActive()) {
            return;
        }
        // Set before any subclass method runs, so a result that arrives during onRequestReady is
        // ignored.
        handled = true;
        // A null result means the eligibility is unknown. Data that isn't a Boolean throws
        // ClassCastException here.
        final Boolean isEligible = (Boolean) data;
        if (shouldRun()) {
            onRequestReady(isEligible, new LevelUpRequest(activity, HttpMethod.GET, "v14",
                    "payment_token", null, new AccessTokenCacheRetriever()));
        } else if (Boolean.FALSE.equals(isEligible)) {
            onNotEligible();
        }
    }

    @Override
    public final void onLoaderReset(final BaseLoader loader) {
        // Nothing held.
    }

    /**
     * @return true if the request should be sent.
     */
    protected abstract boolean shouldRun();

    /**
     * Called when the request is not sent and the user is known not to be payment eligible.
     */
    protected abstract void onNotEligible();

    /**
     * @param isEligible the stored eligibility: true, false, or null when unknown.
     * @param request the payment token request.
     */
    protected abstract void onRequestReady(Boolean isEligible, AbstractRequest request);

    /**
     * @return false once the activity is finishing.
     */
    protected abstract boolean isActivityActive();
}
