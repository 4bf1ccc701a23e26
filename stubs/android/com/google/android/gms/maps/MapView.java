// Stand-in for Google Maps' MapView: an empty view whose map (a recording MapWrapper) exists while
// Play services are available. onCreate/onResume/onPause/onSaveInstanceState/onDestroy/onLowMemory
// are its lifecycle calls.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yourcompany.android.app.MapWrapper;
import com.yourcompany.android.app.PlayServicesHelper;

public class MapView extends FrameLayout {
    private MapWrapper map;

    public MapView(final Context context) {
        super(context);
    }

    public MapView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public final MapWrapper getMap() {
        if (null == map && 0 == PlayServicesHelper.isGooglePlayServicesAvailable(getContext())) {
            map = new MapWrapper();
        }
        return map;
    }

    /**
     * These lifecycle calls do nothing in this stub, where Google Maps' MapView passes each one on
     * to its map.
     */
    public final void onCreate(final Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onSaveInstanceState(final Bundle outState) {
    }

    public final void onDestroy() {
    }

    public final void onLowMemory() {
    }
}
