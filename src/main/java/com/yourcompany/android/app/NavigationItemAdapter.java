package com.yourcompany.android.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The adapter used by the navigation fragment's ListView.
 */
final class NavigationItemAdapter extends BaseAdapter {
    /**
     * The context.
     */
    private final Context context;

    /**
     * The layout inflater.
     */
    private final LayoutInflater inflater;

    /**
     * The layout ID of item views.
     */
    private final int itemLayoutId;

    /**
     * Class names that should be started by activities clicked in {@link NavigationFragment}.
     */
    private final String[] names;

    /**
     * Icon resource IDs corresponding to the those in activity names array.
     */
    private final int[] iconIds;

    /**
     * The labels for each item.
     */
    private final CharSequence[] labels;

    /**
     * @param context the context with which resources are loaded and LayoutInflaters constructed.
     * @param itemLayoutId the layout ID of your list item.
     * @param names string array containing activity names.
     * @param iconIds array containing icon IDs.
     * @param labels array containing the text labels.
     */
    public NavigationItemAdapter(final Context context, final int itemLayoutId,
            final String[] names, final int[] iconIds,
            final CharSequence[] labels) {
        // names, iconIds and labels are parallel arrays. getCount uses names, so shorter icon or
        // label arrays throw ArrayIndexOutOfBoundsException in bindView.
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.itemLayoutId = itemLayoutId;
        this.names = names;
        this.iconIds = iconIds;
        this.labels = labels;
    }

    @Override
    public final int getCount() {
        return names.length;
    }

    @Override
    public final Object getItem(final int position) {
        return names[position];
    }

    @Override
    public final long getItemId(final int position) {
        // The position doubles as the item ID.
        return position;
    }

    @Override
    public final View getView(final int position, final View convertView, final ViewGroup parent) {
        return bindView(itemLayoutId, position, convertView, parent);
    }

    @Override
    public final View getDropDownView(final int position, final View convertView,
            final ViewGroup parent) {
        // Drop-down rows always use the spinner drop-down layout, while the closed view uses
        // itemLayoutId.
        return bindView(LayoutResources.sherlock_spinner_dropdown_item, position,
                convertView, parent);
    }

    /**
     * @param position the view position.
     * @param convertView the convertView.
     * @param parent the parent view.
     * @param layoutId the layout resource ID of the item view.
     * @return the bound item view.
     */
    private View bindView(final int layoutId, final int position, final View convertView,
            final ViewGroup parent) {
        final int viewType = getItemViewType(position);
        final View v;
        // A convertView is reused only if its tag under levelup_list_item_view_type matches this
        // position's view type. An untagged view is never reused.
        final Integer tag = convertView == null ? null : (Integer) convertView.getTag(
                IdIds.levelup_list_item_view_type);
        if (tag == null || viewType != tag.intValue()) {
            v = inflater.inflate(layoutId, parent, false);
            final TextView tv = (TextView) v.findViewById(android.R.id.text1);
            // The icon-to-text padding is set only when a view is inflated. Reused views keep the
            // padding they already have.
            tv.setCompoundDrawablePadding(
                    context.getResources().getDimensionPixelSize(DimenIds.levelup_padding_start));
        } else {
            v = convertView;
        }

        TextView textView = (TextView) v.findViewById(android.R.id.text1);
        textView.setText(labels[position]);
        // The icon goes on the left at its intrinsic size. Passing 0 leaves the top, right and
        // bottom empty.
        textView.setCompoundDrawablesWithIntrinsicBounds(iconIds[position], 0, 0, 0);

        // Every returned view is tagged, whether new or reused, so the next reuse check can match
        // it.
        v.setTag(IdIds.levelup_list_item_view_type, Integer.valueOf(viewType));

        return v;
    }
}
