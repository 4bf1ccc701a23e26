package com.meldelia.levelup.ui.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.meldelia.levelup.core.model.Location;
import com.yourcompany.android.app.ProximateLocationCreator;

/**
 * Represents a location along with its distance from a reference point.
 */
public final class ProximateLocation implements Parcelable {

    /**
     * The distance between the given location and the reference point.
     */
    private final float mDistance;

    /**
     * The location for this proximate location.
     */
    private final Location mLocation;

    /**
     * Creator.
     */
    public static final ProximateLocationCreator CREATOR = new ProximateLocationCreator();

    /**
     * @param location the location.
     * @param distance distance from the reference point.
     */
    public ProximateLocation(final Location location, final float distance) {
        // The distance is stored exactly as given; this class does not compute it or check it.
        mLocation = location;
        mDistance = distance;
    }

    /**
     * The parcel constructor
     *
     * @param in the parcel
     */
    public ProximateLocation(final Parcel in) {
        // The location is read before the distance; writeToParcel writes them in the same order.
        mLocation = Location.CREATOR.createFromParcel(in);
        mDistance = in.readFloat();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @return the distance between the location and the reference point.
     */
    public float getDistance() {
        return mDistance;
    }

    /**
     * @return the location ID.
     */
    public long getLocationId() {
        // This and the other coordinate accessors delegate to the wrapped location, so they throw
        // if it was constructed with null.
        return mLocation.getId();
    }

    /**
     * @return the latitude of the location.
     */
    public double getLatitude() {
        return mLocation.getLatitude();
    }

    /**
     * @return the location in this ProximateLocation
     */
    public Location getLocation() {
        return mLocation;
    }

    /**
     * @return the longitude of the location.
     */
    public double getLongitude() {
        return mLocation.getLongitude();
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        mLocation.writeToParcel(dest, flags);
        dest.writeFloat(mDistance);
    }
}
