package com.yourcompany.android.app;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Base class for simple loaders that query a content URI with optional
 * selection arguments. Subclasses convert the first row of the query result
 * to the result object in {@link ContentQueryLoader#buildResult(Cursor)}.
 */
public abstract class ContentQueryLoader extends AsyncLoader {
    final Uri uri;
    final String[] projection;
    final String selection;
    final String[] selectionArgs;
    final String sortOrder;

    /**
     * Non-null exactly while it is registered with the content resolver.
     */
    private ForceLoadObserver observer = null;

    private Object result;

    /**
     * Constructs a new {@link ContentQueryLoader} but does not start it loading
     * automatically.
     * 
     * @param context The current context.
     * @param uri The content uri to query.
     * @param selection See {@link android.content.ContentProvider#query}
     * @param selectionArgs See {@link android.content.ContentProvider#query}
     * @param sortOrder See {@link android.content.ContentProvider#query}
     */
    public ContentQueryLoader(final Context context,
            final Uri uri, final String selection,
            final String[] selectionArgs,
            final String sortOrder) {
        // Holds the application context so that a loader outliving an activity does not keep that
        // activity.
        super(context.getApplicationContext());
        this.uri = uri;
        // Projection is always null, so buildResult sees every column of the matching rows.
        this.projection = null;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
    }

    /**
     * Invoked on a background thread
     */
    @SuppressWarnings("unchecked")
    @Override
    public final Object loadInBackground() {
        final ArrayList results = new ArrayList<Object>();

        ProviderRunner.run(context, new QueryRunnable(this, results));

        // results is read right after ProviderRunner.run returns, so the runnable must have
        // finished by then; a query with no rows yields null.
        return (0 < results.size()) ? results.get(0) : null;
    }

    /**
     * @param resolver The current resolver.
     * @param targetUri The URI being queried.
     * @param columns See {@link ContentResolver#query}.
     * @param select See {@link ContentResolver#query}.
     * @param selectArgs See {@link ContentResolver#query}.
     * @param sort See {@link ContentResolver#query}.
     * @return the cursor to load this loader against
     */
    Cursor queryCursor(final ContentResolver resolver, final Uri targetUri,
            final String[] columns,
            final String select, final String[] selectArgs,
            final String sort) {
        return resolver.query(targetUri, columns, select, selectArgs, sort);
    }

    /**
     * Invoked on the UI thread
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void deliverResult(final Object result) {
        boolean deliver = false;
        // After a reset, a late result is dropped. Otherwise it is cached and forwarded only while
        // the loader is started; a stopped loader delivers it on the next start.
        if (!isReset()) {
            this.result = result;
            deliver = isStarted();
        }
        if (deliver) {
            super.deliverResult(this.result);
        }
    }

    /**
     * Handles a request to start the Loader.
     */
    @Override
    protected final void onStartLoading() {
        // Make sure we have a registered observer for changes to the data.
        if (null == observer) {
            // On first start, add a observer and observe for changes in the
            // data.
            observer = new ForceLoadObserver(this);
            // Registered once and kept until onReset; true also reports changes to URIs below uri.
            context.getContentResolver().registerContentObserver(
                    uri, true,
                    observer);
        }

        if (null != result) {
            // Deliver any previously loaded result immediately.
            deliverResult(result);
        }

        // A null cached result, as from an empty query, forces a new load on every start.
        if (takeContentChanged() || (null == result)) {
            // Force a new load if the data has changed since the last load or
            // there is no data to return.
            forceLoad();
        }
    }

    /**
     * Handles a request to the stop the Loader.
     */
    @Override
    protected final void onStopLoading() {
        // Cancel the load in progress, if one.
        cancelLoad();
    }

    /**
     * Handles a canceled load.
     */
    @Override
    public final void onCanceled(final Object obj) {
        // A canceled load discards the cache, so the next start reloads.
        result = null;
    }

    @Override
    protected final void onReset() {
        super.onReset();

        // Ensure the Loader is stopped.
        cancelLoad();

        // Unregister observers specific to the Loader.
        if (null != observer) {
            context.getContentResolver().unregisterContentObserver(
                    observer);
            observer = null;
        }

        // Clear the last cached result.
        result = null;
    }

    /**
     * Override this method to convert the Cursor build the result object
     * 
     * @param cursor the cursor cursor to convert to the result object
     * @return the converted result object
     */
    protected abstract Object buildResult(Cursor cursor);
}
