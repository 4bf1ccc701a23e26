/*
 * Fills one row of the location list from a ProximateLocation, using the whitelabel location item
 * layout. bindView sets a name line and up to two street lines. It adds a line built from
 * locality, region and postal code through a format string resource, then phone and hours. Lines
 * with no text are set to GONE so they take no space.
 */
package com.yourcompany.android.app;

import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.model.ProximateLocation;

public final class LocationItemView extends ParcelableListItemView {

  /**
   * {@inheritDoc}
   */
  @Override
  protected final int getLayoutResource() {
    return LayoutResources.levelup_whitelabel_list_item_location;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final void bindView(final View view, final Parcelable item) {
    final Location location = ((ProximateLocation) item).getLocation();
    final TextView nameView = (TextView) view.findViewById(IdIds.levelup_location_name);
    final TextView address1View = (TextView) view.findViewById(IdIds.levelup_location_address1);

    // When getName() is empty, getStreetAddress() is shown as the name and the first address line
    // is hidden. Otherwise getName() is the name and getStreetAddress() the first address line.
    final String store = location.getName();
    nameView.setText(TextUtils.isEmpty(store) ? location.getStreetAddress() : store);
    if (TextUtils.isEmpty(store)) {
      // With no name, the street address has already moved up to the name line, so the first
      // address line is hidden to keep it from showing twice.
      address1View.setVisibility(View.GONE);
    } else {
      address1View.setVisibility(View.VISIBLE);
      address1View.setText(location.getStreetAddress());
    }

    final TextView address2View = (TextView) view.findViewById(IdIds.levelup_location_address2);
    final String address2 = location.getExtendedAddress();
    if (TextUtils.isEmpty(address2)) {
      address2View.setVisibility(View.GONE);
    } else {
      address2View.setText(address2);
      address2View.setVisibility(View.VISIBLE);
    }

    ((TextView) view.findViewById(IdIds.levelup_location_address3)).setText(view.getContext().getString(
        StringResourceIds.levelup_locations_details_address2_format, location.getLocality(),
        location.getRegion(), location.getPostalCode()));

    final TextView phoneView = (TextView) view.findViewById(IdIds.levelup_location_phone);
    phoneView.setText(location.getPhone());
    // Visibility is set both ways on each bind rather than only hidden. A view bound earlier to a
    // location with no phone therefore shows the phone again when it is bound to a location that
    // has one.
    phoneView.setVisibility(TextUtils.isEmpty(location.getPhone()) ? View.GONE : View.VISIBLE);

    final TextView hoursView = (TextView) view.findViewById(IdIds.levelup_location_hours);
    hoursView.setText(location.getHours());
    hoursView.setVisibility(TextUtils.isEmpty(location.getHours()) ? View.GONE : View.VISIBLE);
  }
}
