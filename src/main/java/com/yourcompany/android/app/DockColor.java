package com.yourcompany.android.app;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A color for the dock (stored as resource ID).
 */
public final class DockColor {
    /**
     * The application context, used to load the name string.
     */
    private final Context context;

    /**
     * The color's string resource ID.
     */
    private final int nameResId;

    /**
     * The color's resource ID.
     */
    private final int colorResId;

    /**
     * @param context Context used to load drawable and string resources.
     * @return A list of {@link DockColor}.
     */
    public static List getDockColors(final Context context) {
        final Resources resources = context.getResources();
        // Both start as null so finally recycles only what was obtained. If the second
        // obtainTypedArray throws, the first is still recycled.
        TypedArray colors = null;
        TypedArray strings = null;
        try {
            colors = resources.obtainTypedArray(ArrayResources.levelup_dock_colors);
            strings = resources.obtainTypedArray(ArrayResources.levelup_dock_color_names);

            // Colors and names are paired by index, so a length mismatch is a resource error.
            if (colors.length() != strings.length()) {
                throw new AssertionError(
                        String.format(
                                Locale.US,
                                "colors.length=%d and strings.length=%d, although they should be equal",
                                colors.length(), strings.length()));
            }

            final List dockColors = new ArrayList();
            for (int i = 0; i < colors.length(); i++) {
                // An entry that is not a resource reference is stored as 0 in both arrays.
                final int colorResId = colors.getResourceId(i, 0);
                final int stringResId = strings.getResourceId(i, 0);
                // Each DockColor keeps its position from the resource arrays.
                dockColors.add(new DockColor(context, colorResId, stringResId));
            }

            return dockColors;
        } finally {
            if (colors != null) {
                colors.recycle();
            }

            if (strings != null) {
                strings.recycle();
            }
        }
    }

    /**
     * Create a DockColor object from a resource and its corresponding description string resource.
     *
     * @param ctx The context used to load resources.
     * @param colorResId The color's resource ID.
     * @param nameResId The name's String resource ID.
     */
    private DockColor(final Context ctx, final int colorResId, final int nameResId) {
        // The application context is kept so that a long-held DockColor does not retain an
        // activity.
        context = ctx.getApplicationContext();
        this.colorResId = colorResId;
        this.nameResId = nameResId;
    }

    @Override
    public final String toString() {
        // toString returns the localized name, so adapters that render items with toString show it
        // directly. The name is loaded on every call.
        return context.getString(nameResId);
    }
}
