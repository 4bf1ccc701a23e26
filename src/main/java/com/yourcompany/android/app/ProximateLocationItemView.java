/*
 * Binds a ProximateLocation to the single text line of the all-locations list item layout, showing
 * the location's merchant name.
 */
package com.yourcompany.android.app;

import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meldelia.levelup.core.model.Location;
import com.meldelia.levelup.ui.model.ProximateLocation;

import java.util.Locale;

/**
 * Binds a {@link ProximateLocation} to a list item view.
 */
public final class ProximateLocationItemView extends ParcelableListItemView {
  /**
   * Whether the location's address is appended to its name.
   */
  private final boolean showAddress;

  /**
   * Constructs a working {@link ProximateLocationItemView}.
   */
  public ProximateLocationItemView() {
    // Instances made by this constructor keep showAddress false, so bindView shows the merchant
    // name alone.
    this.showAddress = false;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final int getLayoutResource() {
    return LayoutResources.levelup_list_item_location_all_locations;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected final void bindView(final View view, final Parcelable item) {
    final Location location = ((ProximateLocation) item).getLocation();
    final TextView locationNameAddressText = (TextView) view.findViewById(android.R.id.text1);

    final String locationName = location.getMerchantName();
    final String locationAddress = location.getName();

    // The suffix is added only when showAddress is set and getName() is non-empty. For merchant
    // name "Acme" and name "Downtown", the text becomes "Acme (Downtown)"; otherwise it is just
    // "Acme".
    if (this.showAddress && !TextUtils.isEmpty(locationAddress)) {
      locationNameAddressText.setText(
          locationName + String.format(Locale.US, " (%s)", locationAddress));
    } else {
      locationNameAddressText.setText(locationName);
    }
  }
}
