/*
 * Loads an AbstractRequest in the background. It prefers a request rebuilt from a URI stored under
 * the factory's key and falls back to a fresh request. The delivered request is cached, so a
 * restart redelivers it at once, and only a content change or a missing request triggers a new
 * load. Reset drops the cache.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.net.Uri;

import com.meldelia.levelup.core.net.AbstractRequest;

public final class RequestLoader extends AsyncLoader {
    private AbstractRequest request;
    private final RequestFactory requestFactory;

    public RequestLoader(final Context context, final RequestFactory factory) {
        super(context);
        requestFactory = factory;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void deliverResult(final Object data) {
        deliverRequest((AbstractRequest) data);
    }

    /**
     * Invoked on a background thread
     */
    @Override
    public final Object loadInBackground() {
        final RequestFactory factory = this.requestFactory;
        // Rebuild the request from a stored URI when there is one, else create
        // a new request.
        final Uri uri = factory.uriStore.findUri(factory.uriKey);
        AbstractRequest result;
        if (null == uri) {
            result = factory.newRequest();
        } else {
            result = factory.requestFromUri(uri);
            // A stored URI that cannot be turned back into a request is handled as if no URI were
            // stored.
            if (null == result) {
                result = factory.newRequest();
            }
        }
        return result;
    }

    private void deliverRequest(final AbstractRequest requestInner) {
        // Caching the request before passing it on is what lets onStartLoading redeliver it
        // without reloading.
        request = requestInner;
        super.deliverResult(request);
    }

    @Override
    protected final void onStartLoading() {
        if (null != request) {
            deliverRequest(request);
        }

        if (takeContentChanged() || null == request) {
            forceLoad();
        }
    }

    @Override
    protected final void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected final void onReset() {
        super.onReset();
        request = null;
    }
}
