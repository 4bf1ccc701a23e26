package com.yourcompany.android.app;

import android.support.v4.app.Fragment;

/**
 * A {@link Fragment} that allows an index to be selected.
 */
public abstract class IndexedSelectionFragment extends Fragment {
    /**
     * Invokes the abstract {@link #onIndexSelected(int)} callback, so that
     * subclasses can update their internal state or view components.
     *
     * @param index The new index.
     */
    protected void selectIndex(final int index) {
        // Subclasses that override this must call super, or onIndexSelected is not invoked.
        onIndexSelected(index);
    }

    /**
     * Selects the minimum index.
     */
    public final void selectMinimum() {
        // Goes through selectIndex, so any override of selectIndex also runs.
        selectIndex(0);
    }

    /**
     * Callback that allows subclasses to provide selection behavior.
     *
     * @param index The next index to be selected.
     */
    protected abstract void onIndexSelected(int index);
}
