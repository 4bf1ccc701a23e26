package com.yourcompany.android.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.meldelia.levelup.core.model.Location;

/**
 * Fragment to display a location's details.
 */
public abstract class LocationDetailsFragment extends BaseFragment {

  /**
   * The ID of the location to show. Required.
   *
   * <p>Type: long
   */
  protected static final String ARG_LONG_LOCATION_ID =
          LocationDetailsFragment.class.getName() + ".arg.LONG_LOCATION_ID";

  /**
   * If the location's position is changed when it is not available, the new
   * position will be saved here to be applied in {onResume}.
   */
  private LatLng pendingLatLng = null;

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);

    // The location ID is required. Checking it at attach ensures the loader started in onCreate
    // can read it.
    if (getArguments() == null || !getArguments().containsKey(ARG_LONG_LOCATION_ID)) {
      throw new IllegalArgumentException("location_id is required");
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Loader ID 1000 must match the case in LocationLoaderCallbacks, which throws for any other
    // ID.
    getLoaderManager().initLoader(1000, null, new LocationLoaderCallbacks(this));
  }

  @Override
  public void onResume() {
    super.onResume();

    // The map wasn't ready when we tried to set the location earlier, set it
    // now.
    if (pendingLatLng != null) {
      // Applies a position that was stored while the map was not ready, then clears it so it is
      // applied only once.
      showLocationOnMap(pendingLatLng.latitude, pendingLatLng.longitude);
      pendingLatLng = null;
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater,
          final ViewGroup container, final Bundle savedInstanceState) {
    return inflater.inflate(LayoutResources.levelup_fragment_location_details, container, false);
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Stays hidden until bindLocation has filled in the views.
    setContentShown(false);

    final Activity activity = getActivity();
    // The map child is added only on a fresh creation. After recreation, the child fragment
    // manager restores the existing one.
    if (savedInstanceState == null && PlatformFeatures.isSupported(activity)) {
      getChildFragmentManager().beginTransaction().add(IdIds.levelup_location_map,
          SupportMapFragment.newInstance(), SupportMapFragment.class.getName()).commit();
      getChildFragmentManager().executePendingTransactions();
    }
  }

  /**
   * Bind a location to the layout views.
   *
   * @param location The location to show.
   */
  final void bindLocation(final Location location) {
    // A null result returns early and leaves the content hidden.
    if (location == null) {
      return;
    }
    
    final View view = getView();
    final Context context = getActivity();
    
    // Name/address combination
    final TextView nameTextView = (TextView) view.findViewById(IdIds.levelup_location_name);
    final TextView addressTextView = (TextView) view
            .findViewById(IdIds.levelup_location_address1);
    final String name = location.getName();
    // Without a name, the first address line takes the name slot and its own line is hidden, so it
    // is not shown twice.
    if (TextUtils.isEmpty(name)) {
        nameTextView.setText(location.getStreetAddress());
        addressTextView.setVisibility(View.GONE);
    } else {
        nameTextView.setText(name);
        addressTextView.setVisibility(View.VISIBLE);
        addressTextView.setText(location.getStreetAddress());
    }

    // The line under the address, if it exists
    final TextView address2TextView = (TextView) view
            .findViewById(IdIds.levelup_location_address2);
    final String address2 = location.getExtendedAddress();
    // An empty or null second line is hidden rather than left blank.
    if (TextUtils.isEmpty(address2)) {
      address2TextView.setVisibility(View.GONE);
    } else {
      address2TextView.setText(address2);
      address2TextView.setVisibility(View.VISIBLE);
    }

    // The lowest address line: "city, state zip"
    ((TextView) view.findViewById(IdIds.levelup_location_address3))
            .setText(
                    context.getString(
                            StringResourceIds.levelup_locations_details_address2_format,
                            location.getLocality(),
                            location.getRegion(),
                            location.getPostalCode()
                    ));
    ((TextView) view.findViewById(IdIds.levelup_location_phone)).setText(location.getPhone());

    // Optional Hours UI
    final TextView hoursTextView = (TextView) view.findViewById(IdIds.levelup_location_hours);
    final String hours = location.getHours();
    hoursTextView.setText(hours);
    // The hours line is hidden when the hours are empty.
    hoursTextView.setVisibility(TextUtils.isEmpty(hours) ? View.GONE : View.VISIBLE);

    // If the map is not ready, this may only store the position, and onResume applies it later.
    showLocationOnMap(location.getLatitude(), location.getLongitude());

    // Allow the user to start directions for the location by tapping.
    final LocationActionClickListener listener = new LocationActionClickListener(this, location);

    // Both buttons share one listener, which tells them apart by view ID.
    getView().findViewById(android.R.id.button1)
            .setOnClickListener(listener);
    getView().findViewById(android.R.id.button2)
            .setOnClickListener(listener);

    // The content is shown only after every view is bound.
    setContentShown(true);
  }

  /**
   * Show the given location position on the map frame UI element.
   *
   * If the map is not available yet, the position is saved and applied in
   * {onResume}.
   *
   * @param latitude  the latitude
   * @param longitude the longitude
   */
  private void showLocationOnMap(final double latitude, final double longitude) {
    final SupportMapFragment fragment = (SupportMapFragment) getChildFragmentManager()
            .findFragmentByTag(SupportMapFragment.class.getName());

    // Without a map child, the position is dropped rather than saved for later.
    if (null != fragment) {
        final LatLng markerOptions = new LatLng(latitude, longitude);
        final MapWrapper map = fragment.getMap();

        if (null != map){
            map.getUiSettings().setZoomControlsEnabled(false);
            map.getUiSettings().setAllGesturesEnabled(false);
            map.addMarker(new MarkerOptions().position(markerOptions));
            map.moveCamera(CameraUpdateFactory.newLatLng(markerOptions));
            map.moveCamera(CameraUpdateFactory.zoomIn());
        } else {
            // The map is not ready yet, so onResume retries with this position.
            pendingLatLng = markerOptions;
        }
    }
  }
}
