/*
 * Toggles the visibility of views in the fragment's own layout. Both methods do nothing while the
 * fragment has no view, that is before onCreateView or after its view is destroyed.
 */
package com.yourcompany.android.app;

import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Fragment whose view holds a content view ({@code levelup_fragment_content}) and an optional
 * progress view ({@code android.R.id.progress}); only one of them is shown.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * @param shown true to show the content and hide the progress, false for the reverse.
     */
    public void setContentShown(final boolean shown) {
        final View root = getView();
        if (null == root) {
            return;
        }
        // Either view may be absent from the layout; a missing one is skipped, so a layout with
        // only content still works.
        final View content = root.findViewById(IdIds.levelup_fragment_content);
        final View progress = root.findViewById(android.R.id.progress);
        if (null != content) {
            // GONE rather than INVISIBLE, so the hidden view takes no layout space.
            content.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        if (null != progress) {
            progress.setVisibility(shown ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * @param shown true to show the whole fragment view, false to hide it.
     */
    public void setShown(final boolean shown) {
        if (null != getView()) {
            getView().setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }
}
