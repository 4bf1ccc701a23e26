package com.yourcompany.android.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import java.util.Locale;

/**
 * A fragment that provides navigation between LevelUp entry-points. This fragment supports two
 * modes, action bar list navigation mode and drawer navigation mode.
 */
public class NavigationFragment extends Fragment {

    /**
     * The object representing how this drawer will be rendered.
     */
    private NavigationMode navigationMode;

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);

        // This check fails at attach time because both navigation modes cast the host to
        // DrawerNavigationActivity.
        if (!(activity instanceof DrawerNavigationActivity)) {
            throw new IllegalStateException(String.format(Locale.US, "%s must be hosted by %s",
                    NavigationFragment.class.getName(), DrawerNavigationActivity.class.getName()));
        }
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final TypedArray attributes =
                getActivity()
                        .obtainStyledAttributes(StyleableResources.LevelUpActivity);

        final int navMode;

        try {
            // Index 0 of the LevelUpActivity styleable is read as the navigation mode. If the
            // theme leaves it unset, the result is 0, which falls to the default case and throws.
            navMode = attributes.getInt(0, 0);
        } finally {
            // The TypedArray must be recycled even if getInt throws.
            attributes.recycle();
        }

        // Only 3 (drawer) and 1 (action bar list) are handled. Every other value is an assertion
        // failure.
        switch (navMode) {
            case 3:
                navigationMode = new DrawerNavigationMode(this);
                break;
            case 1:
                navigationMode = new ActionBarListNavigationMode(this);
                break;
            default:
                throw new AssertionError(String.format(Locale.US, "Unknown navigation mode %d",
                        navMode));
        }

        // navigationMode is assigned only here, which is why onResume and onPause check it for
        // null.
        navigationMode.setUp();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        final View v;

        if (isInLayout()) {
            /*
             * The Fragment's content view is never used, but a fragment declared via a <fragment>
             * element must still provide a view, so an empty hidden one is returned.
             */
            v = new FrameLayout(getActivity());
            v.setVisibility(View.GONE);
        } else {
            v = super.onCreateView(inflater, container, savedInstanceState);
        }

        return v;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This guard covers the case where onActivityCreated has not assigned a mode.
        if (navigationMode != null) {
            navigationMode.resume();
        }
    }

    @Override
    public final void onPause() {
        // The mode is paused before super.onPause, mirroring resume, which runs after
        // super.onResume.
        if (navigationMode != null) {
            navigationMode.pause();
        }
        super.onPause();
    }

    /**
     * Get a string array resource ID specifying the Activity class names.
     *
     * @return the resource ID.
     * @see #createAdapter(Context, int)
     */
    protected int getNamesArrayId() {
        // List navigation reaches this through createAdapter, getSelectedIndex and
        // ActionBarNavigationListener, so subclasses using that mode must override it.
        throw new UnsupportedOperationException("Override this method for list navigation.");
    }

    /**
     * Get an array resource ID specifying the drawable resources of icons for the default
     * list adapter.
     *
     * @return the resource ID.
     * @see #createAdapter(Context, int)
     */
    protected int getIconsArrayId() {
        // createAdapter reaches this through getIconResIds, so list navigation subclasses must
        // override it.
        throw new UnsupportedOperationException("Override this method for list navigation.");
    }

    /**
     * Get a string array resource ID specifying the titles.
     *
     * @return the resource ID.
     * @see #createAdapter(Context, int)
     */
    protected int getTitlesArrayId() {
        // createAdapter reads titles from this, so list navigation subclasses must override it.
        throw new UnsupportedOperationException(
                "Override this method to for list navigation.");
    }

    /**
     * The default list adapter.
     * @param context the context with which resources are loaded and LayoutInflaters constructed.
     * @param itemLayoutId the layout ID of your list item.
     * @return the adapter.
     */
    final BaseAdapter createAdapter(final Context context, final int itemLayoutId) {
        // Names, titles and icons are indexed together by position. The adapter sizes itself from
        // names, so the other arrays must be at least that long.
        final String[] names = context.getResources().getStringArray(getNamesArrayId());
        final CharSequence[] titles = context.getResources().getTextArray(getTitlesArrayId());

        return new NavigationItemAdapter(context, itemLayoutId, names, getIconResIds(), titles);
    }

    /**
     * Get the integer drawable IDs for the icons.
     *
     * @return the icon IDs.
     */
    private int[] getIconResIds() {
        final TypedArray iconsArray = getResources().obtainTypedArray(getIconsArrayId());

        // The array is recycled in finally, so it is released even if reading an entry throws.
        try {
            final int[] iconResIds = new int[iconsArray.length()];
            for (int i = 0; i < iconsArray.length(); i++) {
                // An entry that is not a resource reference is stored as -1.
                iconResIds[i] = iconsArray.getResourceId(i, -1);
            }
            return iconResIds;
        } finally {
            iconsArray.recycle();
        }
    }

    /**
     * @return the currently selected item.
     * @throws AssertionError if there was no corresponding item.
     */
    final int getSelectedIndex() {
        final Activity activity = getActivity();
        final int namesArrayId = getNamesArrayId();
        final String[] activityNames = activity.getResources().getStringArray(namesArrayId);
        int selectedIndex = -1;
        // Entries must be fully qualified class names, since they are compared with
        // getClass().getName(). The first match wins.
        for (int i = 0; i < activityNames.length; i++) {
            if (activity.getClass().getName().equals(activityNames[i])) {
                selectedIndex = i;
                break;
            }
        }

        // An activity missing from the names array is a configuration error. The error message
        // reports the array by its resource entry name.
        if (-1 == selectedIndex) {
            throw new AssertionError(String.format(Locale.US,
                    "Activity class name %s isn't in %s",
                    activity.getClass().getName(),
                    activity.getResources().getResourceEntryName(namesArrayId)));
        }

        return selectedIndex;
    }
}
