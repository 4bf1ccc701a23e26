/*
 * Narrows the adapter's untyped bindItem hook to Parcelable items, so subclasses bind through
 * bindView.
 */
package com.yourcompany.android.app;

import android.os.Parcelable;
import android.view.View;

/**
 * A {@link ListItemAdapter} whose items are {@link Parcelable} models.
 */
public abstract class ParcelableListItemView extends ListItemAdapter {

    /**
     * @param view the item's view.
     * @param item the item to show.
     */
    protected abstract void bindView(View view, Parcelable item);

    @Override
    protected final void bindItem(final View view, final Object item) {
        // Throws ClassCastException when an item is not Parcelable.
        bindView(view, (Parcelable) item);
    }
}
