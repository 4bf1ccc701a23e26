package com.yourcompany.android.app;

import com.meldelia.levelup.ui.activity.LocationFullDetailsActivity;
import com.meldelia.levelup.ui.model.ProximateLocation;

/**
 * A callback that opens the details of a clicked place.
 */
final class PlaceClickListener implements ItemClickListener {

    /**
     * The containing fragment.
     */
    final PlacesListFragment owner;

    /**
     * Creates an instance.
     *
     * @param owner The owning fragment.
     */
    PlaceClickListener(final PlacesListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(final Object item) {
        // Clicked items must be ProximateLocation instances or the cast throws.
        final ProximateLocation place = (ProximateLocation) item;
        LocationFullDetailsActivity.start(owner.getActivity(), place.getLocation());
    }
}
