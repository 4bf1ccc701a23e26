/*
 * Cursor loader built on AsyncLoader. The query runs in the background, and the latest cursor is
 * cached and handed to the listener. Every cursor that is replaced, canceled or left over at reset
 * is closed here.
 */
package com.yourcompany.android.app;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Loads a {@link Cursor} from a content URI and reloads when it changes, as the support
 * CursorLoader does.
 */
public class ContentCursorLoader extends AsyncLoader {
    private final ForceLoadObserver observer = new ForceLoadObserver(this);
    private final Uri uri;
    private final String[] projection;
    private final String selection;
    private final String[] selectionArgs;
    private final String sortOrder;
    private Cursor cursor;

    public ContentCursorLoader(final Context context, final Uri uri, final String[] projection,
            final String selection, final String[] selectionArgs, final String sortOrder) {
        super(context);
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
        this.sortOrder = sortOrder;
    }

    @Override
    public Object loadInBackground() {
        final Cursor c = context.getContentResolver().query(uri, projection, selection,
                selectionArgs, sortOrder);
        if (c != null) {
            // Counting forces the cursor to fill its window on the background thread rather than
            // on first use on the main thread.
            c.getCount();
            // The observer stays registered on this cursor while it is open, so content changes
            // are reported to it.
            c.registerContentObserver(observer);
        }
        return c;
    }

    @Override
    public void deliverResult(final Object data) {
        final Cursor c = (Cursor) data;
        if (isReset()) {
            onCanceled(c);
            return;
        }
        final Cursor old = cursor;
        cursor = c;
        if (isStarted()) {
            super.deliverResult(c);
        }
        // The old cursor is closed only after the new one has been delivered, so the consumer
        // never holds a closed cursor.
        if (old != null && old != c) {
            onCanceled(old);
        }
    }

    @Override
    protected void onStartLoading() {
        if (cursor != null) {
            deliverResult(cursor);
        }
        // Reloads when content changed while the loader was stopped, or when nothing is cached
        // yet.
        if (takeContentChanged() || cursor == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(final Object data) {
        if (data != null && !((Cursor) data).isClosed()) {
            ((Cursor) data).close();
        }
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        // Closes the cached cursor; onCanceled skips null and already closed cursors.
        onCanceled(cursor);
        cursor = null;
    }
}
