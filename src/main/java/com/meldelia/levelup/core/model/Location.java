/*
 * Holds a merchant location's identity, address, contact and social links, coordinates, category
 * ids and a shown flag, and makes it parcelable for passing between Android components.
 * writeToParcel writes the 22 fields in a fixed order, and CREATOR reads them back in exactly that
 * order, relying on Java's left-to-right evaluation of constructor arguments. In the parcel the
 * category set travels as a list and is rebuilt as a HashSet, and the shown flag travels as an
 * int.
 */
package com.meldelia.levelup.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.List;
import java.util.ArrayList;
import java.util.Set;

/**
 * A merchant location.
 */
public final class Location implements Parcelable {
    public static final Parcelable.Creator<Location> CREATOR = new Parcelable.Creator<Location>() {
        @Override
        public Location createFromParcel(final Parcel in) {
            // The id is read into a local first because the category list comes next in the parcel
            // and must be consumed before the string reads inside the constructor call.
            final long id = in.readLong();
            final List<Integer> categories = new ArrayList<Integer>();
            // When writeToParcel wrote a null list, readList adds nothing, so a null categoryIds
            // comes back as an empty set rather than null.
            in.readList(categories, Integer.class.getClassLoader());
            // Each remaining read maps to the next constructor parameter. Adding a field means
            // changing this call, the constructor and writeToParcel at the same position.
            return new Location(id, new HashSet<Integer>(categories), in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readDouble(),
                    in.readDouble(), in.readString(), in.readString(), in.readLong(),
                    in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readString(), in.readString(), in.readString(), 0 != in.readInt(),
                    in.readString(), in.readString(), in.readString());
        }

        @Override
        public Location[] newArray(final int size) {
            return new Location[size];
        }
    };

    private final long id;
    /**
     * Stored and returned by reference, so the constructor's caller and anyone calling
     * getCategoryIds() share the same set object with this Location.
     */
    private final Set<Integer> categoryIds;
    private final String descriptionHtml;
    private final String extendedAddress;
    private final String facebookUrl;
    private final String hours;
    /**
     * Latitude and longitude are plain doubles written with writeDouble; no range is enforced.
     */
    private final double latitude;
    private final double longitude;
    private final String locality;
    private final String menuUrl;
    private final long merchantId;
    private final String merchantName;
    private final String name;
    private final String newsletterUrl;
    private final String opentableUrl;
    private final String phone;
    private final String postalCode;
    private final String region;
    private final boolean shown;
    private final String streetAddress;
    private final String twitterUrl;
    private final String yelpUrl;

    /**
     * There are 22 positional parameters, many of them adjacent Strings, and a swapped pair still
     * compiles, so keep every call in this order.
     */
    public Location(final long id, final Set<Integer> categoryIds, final String descriptionHtml,
            final String extendedAddress, final String facebookUrl, final String hours,
            final double latitude, final double longitude, final String locality,
            final String menuUrl, final long merchantId, final String merchantName,
            final String name, final String newsletterUrl, final String opentableUrl,
            final String phone, final String postalCode, final String region,
            final boolean shown, final String streetAddress, final String twitterUrl,
            final String yelpUrl) {
        this.id = id;
        this.categoryIds = categoryIds;
        this.descriptionHtml = descriptionHtml;
        this.extendedAddress = extendedAddress;
        this.facebookUrl = facebookUrl;
        this.hours = hours;
        this.latitude = latitude;
        this.longitude = longitude;
        this.locality = locality;
        this.menuUrl = menuUrl;
        this.merchantId = merchantId;
        this.merchantName = merchantName;
        this.name = name;
        this.newsletterUrl = newsletterUrl;
        this.opentableUrl = opentableUrl;
        this.phone = phone;
        this.postalCode = postalCode;
        this.region = region;
        this.shown = shown;
        this.streetAddress = streetAddress;
        this.twitterUrl = twitterUrl;
        this.yelpUrl = yelpUrl;
    }

    public long getId() { return id; }
    public Set<Integer> getCategoryIds() { return categoryIds; }
    public String getDescriptionHtml() { return descriptionHtml; }
    public String getExtendedAddress() { return extendedAddress; }
    public String getFacebookUrl() { return facebookUrl; }
    public String getHours() { return hours; }
    public double getLatitude() { return latitude; }
    public double getLongitude() { return longitude; }
    public String getLocality() { return locality; }
    public String getMenuUrl() { return menuUrl; }
    public long getMerchantId() { return merchantId; }
    public String getMerchantName() { return merchantName; }
    public String getName() { return name; }
    public String getNewsletterUrl() { return newsletterUrl; }
    public String getOpentableUrl() { return opentableUrl; }
    public String getPhone() { return phone; }
    public String getPostalCode() { return postalCode; }
    public String getRegion() { return region; }
    public boolean isShown() { return shown; }
    public String getStreetAddress() { return streetAddress; }
    public String getTwitterUrl() { return twitterUrl; }
    public String getYelpUrl() { return yelpUrl; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(id);
        // Parcel.writeList needs a List, so the set is copied into an ArrayList. The set's
        // iteration order decides the list order, which does not matter because the reader
        // rebuilds a set.
        dest.writeList(null == categoryIds ? null : new ArrayList<Integer>(categoryIds));
        dest.writeString(descriptionHtml);
        dest.writeString(extendedAddress);
        dest.writeString(facebookUrl);
        dest.writeString(hours);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(locality);
        dest.writeString(menuUrl);
        dest.writeLong(merchantId);
        dest.writeString(merchantName);
        dest.writeString(name);
        dest.writeString(newsletterUrl);
        dest.writeString(opentableUrl);
        dest.writeString(phone);
        dest.writeString(postalCode);
        dest.writeString(region);
        // shown goes out as 1 or 0 to match the 0 != in.readInt() test in CREATOR.
        dest.writeInt(shown ? 1 : 0);
        dest.writeString(streetAddress);
        dest.writeString(twitterUrl);
        dest.writeString(yelpUrl);
    }
}
