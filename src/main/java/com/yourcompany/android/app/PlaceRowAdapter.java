/*
 * Adds a distance line to each place row that the location row adapter builds. The place's
 * distance in meters is converted to miles and formatted into the row's second text view.
 */
package com.yourcompany.android.app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldelia.levelup.core.util.DistanceUtil;
import com.meldelia.levelup.ui.model.ProximateLocation;

/**
 * Rows of nearby places: the place as its item view shows it, and its distance.
 */
public final class PlaceRowAdapter extends LocationRowAdapter {

    /**
     * @param itemView the item view that draws each place.
     */
    public PlaceRowAdapter(final ProximateLocationItemView itemView) {
        super(itemView);
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view = super.getView(position, convertView, parent);
        // Every item must be a ProximateLocation and the row layout must contain
        // android.R.id.text2; otherwise the cast or the findViewById result fails.
        final float meters = ((ProximateLocation) itemView.getItem(position)).getDistance();
        ((TextView) view.findViewById(android.R.id.text2)).setText(DistanceFormatter.format(
                parent.getContext(), DistanceUtil.convertFromMeters(meters,
                        DistanceUtil.DistanceUnit.MILE), DistanceUtil.DistanceUnit.MILE));
        return view;
    }
}
