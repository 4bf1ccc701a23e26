// Stand-in for Google Maps' SupportMapFragment: a fragment holding a MapView.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yourcompany.android.app.MapWrapper;

public class SupportMapFragment extends Fragment {
    private MapView mapView;

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // Unlike the library fragment, no lifecycle calls reach this MapView.
        mapView = new MapView(getActivity());
        return mapView;
    }

    public final MapWrapper getMap() {
        return null == mapView ? null : mapView.getMap();
    }
}
