/*
 * Drives the places screens against the fake server: the list of all locations with category
 * filtering, the details screen, the map fragment, and the paths with no Play services or no
 * location. startList can seed a GPS fix through the shadow LocationManager before building the
 * list activity, and with a fix it waits until all five places arrive. openMap switches to the map
 * through the options menu and idles the main looper so the fragment transaction runs.
 * PlayServicesHelper.status is static, so playServicesBack restores it to 0 after every test.
 */
package com.yourcompany.android.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.internal.view.menu.MenuItemWrapper;
import com.meldelia.levelup.ui.activity.AllLocationsListActivity;
import com.meldelia.levelup.ui.activity.LocationDetailsActivity;
import com.meldelia.levelup.ui.activity.LocationFullDetailsActivity;
import com.meldelia.levelup.ui.model.ProximateLocation;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class LocationsTest {

    @Rule
    public final TestApi api = new TestApi();

    private ActivityController<AllLocationsListActivity> controller;

    private AllLocationsListActivity activity;

    @After
    public void playServicesBack() {
        // Static state would otherwise carry a simulated failure into later tests.
        PlayServicesHelper.status = 0;
    }

    /** A fix at the first seed location (Bean Counter, Boston). */
    private static Location fix() {
        final Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(42.3601);
        fix.setLongitude(-71.0589);
        fix.setTime(System.currentTimeMillis());
        return fix;
    }

    /** Starts the list, with a last known location if asked, and waits for all 5 places. */
    private ListView startList(final boolean withLastLocation) throws Exception {
        if (withLastLocation) {
            // simulateLocation sets the shadow's last known location, which lets the list sort
            // places by distance.
            shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(
                    Context.LOCATION_SERVICE)).simulateLocation(fix());
        }
        controller = Robolectric.buildActivity(AllLocationsListActivity.class).setup();
        activity = controller.get();
        final ListView list = (ListView) activity.getSupportFragmentManager().findFragmentByTag(
                PlacesListFragment.class.getName()).getView().findViewById(android.R.id.list);
        // Only with a fix does the list fill, so the wait is skipped otherwise.
        if (withLastLocation) {
            TestApi.idleUntil(() -> null != list.getAdapter() && 5 == list.getCount());
        }
        return list;
    }

    private static long idAt(final ListView list, final int position) {
        return ((ProximateLocation) list.getItemAtPosition(position)).getLocationId();
    }

    private PlacesMapFragment openMap() {
        activity.onOptionsItemSelected(new MenuItemWrapper(new RoboMenuItem(
                IdIds.levelup_places_list_map)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (PlacesMapFragment) activity.getSupportFragmentManager().findFragmentByTag(
                LocationsMapFragment.class.getName());
    }

    @Test
    public void listShowsEveryPageNearestFirstFilteredByCategory() throws Exception {
        final ListView list = startList(true);
        for (int i = 0; i < 5; i++) {
            // Nearest-first order from the fix puts the places in id order 1 to 5.
            assertEquals(i + 1, idAt(list, i));
        }
        // Position 0 of the navigation list shows every place, and the other three positions are
        // categories.
        TestApi.idleUntil(() -> 4 == AllLocationsListActivity.getNavigationAdapter(activity)
                .getCount());
        // Position 1 is the first category by name: Coffee, held by places 1 and 2.
        AllLocationsListActivity.getNavigationListener(activity).onNavigationItemSelected(1, 0);
        TestApi.idleUntil(() -> 2 == list.getCount());
        // The second coffee place listed is id 2.
        assertEquals(2, idAt(list, 1));
        AllLocationsListActivity.getNavigationListener(activity).onNavigationItemSelected(0, 0);
        TestApi.idleUntil(() -> 5 == list.getCount());

        // A recreated activity gets the places request of the retained loader and sends it.
        api.server.requests.clear();
        // Clearing the log first means any locations request seen after this came from the
        // recreated activity.
        controller.recreate();
        TestApi.idleUntil(() -> api.server.requests.toString().contains("/locations"));
    }

    @Test
    public void rowOpensDetailsWithAddressAndPhone() throws Exception {
        final ListView list = startList(true);
        // Row 1 holds place 2, and clicking it starts the details screen.
        list.getAdapter().getView(1, null, list).performClick();
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        final LocationDetailsActivity details =
                Robolectric.buildActivity(LocationFullDetailsActivity.class, intent).setup().get();
        final TextView phone = (TextView) details.findViewById(IdIds.levelup_location_phone);
        // The phone number arrives asynchronously, so it is waited for before the address lines
        // are checked.
        TestApi.idleUntil(() -> "617-555-0102".equals(phone.getText().toString()));
        assertEquals("20 Park Sq", ((TextView) details.findViewById(
                IdIds.levelup_location_address1)).getText().toString());
        assertEquals("Boston, MA 02116", ((TextView) details.findViewById(
                IdIds.levelup_location_address3)).getText().toString());
    }

    @Test
    public void mapShowsNearbyPlacesAndOpensFullDetails() throws Exception {
        startList(true);
        final PlacesMapFragment fragment = openMap();
        final MapWrapper map = fragment.mapView.getMap();
        // the fix crosses the listener's binder as the map service sends it
        new OnLocationChangeListenerProxy(map.delegate.myLocationChangeListener.asBinder())
                .onLocationChanged(new LocationFix(fix()));
        // Each place with a location gets one marker once the fix arrives.
        TestApi.idleUntil(() -> 5 == map.markers.size());
        // The camera centres on the fix's latitude.
        assertEquals(42.3601, map.cameraTarget.latitude, 0);
        assertEquals("Showing 5 places", ((TextView) fragment.getView().findViewById(
                R.id.levelup_locations_map_overlay)).getText().toString());
        MarkerRecord beanCounter = null;
        for (final MarkerRecord marker : map.markers) {
            if ("Bean Counter".equals(marker.title)) {
                beanCounter = marker;
            }
        }
        // A place at zero distance from the fix gets "Right here" as its snippet.
        assertEquals("Right here", beanCounter.snippet);
        // A fix elsewhere moves the markers' places; a marker resolves to its place's new distance.
        final Location moved = fix();
        // Moving 0.01 degrees north is about 1.1 km, since a degree of latitude is about 111 km,
        // so the new distance exceeds 1000.
        moved.setLatitude(42.3701);
        new OnLocationChangeListenerProxy(map.delegate.myLocationChangeListener.asBinder())
                .onLocationChanged(new LocationFix(moved));
        final MarkerRecord marker = beanCounter;
        TestApi.idleUntil(() -> !"Right here".equals(marker.snippet));
        assertTrue(fragment.getLocationForMarker(new MarkerWrapper(beanCounter)).getDistance() > 1000);
        // Clicking a marker's info window opens the full details for that marker's place, id 1.
        map.delegate.infoWindowClickListener.onInfoWindowClick(beanCounter);
        final Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationFullDetailsActivity.class.getName(),
                intent.getComponent().getClassName());
        assertEquals(1L, intent.getLongExtra(
                LocationDetailsActivity.EXTRA_LONG_WEB_SERVICE_LOCATION_ID, 0));
        // Back leaves the map and returns to the list, which must fill again with all five places.
        activity.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        final ListView list = (ListView) activity.getSupportFragmentManager().findFragmentById(
                IdIds.levelup_activity_content).getView().findViewById(android.R.id.list);
        TestApi.idleUntil(() -> 5 == list.getCount());
    }

    @Test
    public void mapWithoutPlayServicesShowsItsError() throws Exception {
        startList(true);
        // The status is set before the map opens, so the fragment shows its error view instead of
        // a map.
        PlayServicesHelper.status = 1;
        final View error = openMap().getView().findViewById(IdIds.levelup_locations_map_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(activity.getString(
                R.string.levelup_locations_map_error_google_play_unavailable),
                ((TextView) error).getText().toString());
    }

    @Test
    public void noLastLocationShowsNotFoundDialog() throws Exception {
        // With no last known location, the list shows the not-found dialog.
        startList(false);
        TestApi.idleUntil(() -> null != activity.getSupportFragmentManager().findFragmentByTag(
                LocationNotFoundDialogFragment.class.getName()));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(
                LocationNotFoundDialogFragment.class.getName()));
    }
}
