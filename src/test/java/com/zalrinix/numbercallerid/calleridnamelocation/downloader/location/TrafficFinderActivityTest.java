/*
 * Robolectric tests for the traffic-finder screen. setUp sets the static position, builds the
 * screen, idles the main looper so the map callback runs, and keeps the map's delegate so tests
 * can read traffic, marker, type and camera tilt from it. Other tests cover the map-type popup,
 * the 2D/3D toggle, and a toggle tap made before the map exists.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;
import android.widget.PopupMenu;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.MobileToolsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import com.google.android.gms.maps.MapDelegate;

@RunWith(RobolectricTestRunner.class)
public class TrafficFinderActivityTest {
    private TrafficFinderActivity activity;
    private MapDelegate map;

    @Before
    public void setUp() {
        MobileToolsActivity.latitude = 19.07;
        MobileToolsActivity.longitude = 72.87;
        activity = Robolectric.buildActivity(TrafficFinderActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        map = ((SupportMapFragment) activity.getFragmentManager().findFragmentById(R.id.map_traffic_finder)).map.delegate;
    }

    @Test
    public void showsTrafficAndTheCurrentLocation() {
        assertTrue(map.trafficEnabled);
        assertEquals(1, map.markers.size());
        assertEquals(new LatLng(19.07, 72.87), map.markers.get(0).position);
        assertEquals(70f, map.tilt, 0);
    }

    @Test
    public void chosenPopupItemSetsTheMapType() {
        // These ids pair by index with the expected types: satellite 2, terrain 3, hybrid 4,
        // normal 1, which are the GoogleMap map-type values.
        int[] items = {R.id.map_satellite, R.id.map_terrain, R.id.map_hybrid, R.id.map_normal};
        for (int i = 0; i < items.length; i++) {
            // Each pass opens a fresh popup and calls its item listener directly instead of
            // clicking a menu view.
            activity.findViewById(R.id.lay_map_types).performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            assertTrue(shadowOf(popup).isShowing());
            assertEquals(4, popup.getMenu().size());
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(items[i]));
            assertEquals(new int[]{2, 3, 4, 1}[i], map.mapType);
        }
    }

    @Test
    public void toggleSwitchesBetweenFlatAndTiltedCamera() {
        Button toggle = activity.findViewById(R.id.btn_twod_threed);
        // The button starts at tilt 70 showing "2D", and its text names the mode the next tap
        // switches to: one tap gives a flat camera and "3D", and a second tap goes back.
        toggle.performClick();
        assertEquals(0f, map.tilt, 0);
        assertEquals("3D", toggle.getText().toString());
        toggle.performClick();
        assertEquals(70f, map.tilt, 0);
        assertEquals("2D", toggle.getText().toString());
    }

    @Test
    public void toggleBeforeTheMapIsReadyDoesNothing() {
        // Only onCreate runs, so the map callback has not been delivered and googleMap is still
        // null.
        TrafficFinderActivity early = Robolectric.buildActivity(TrafficFinderActivity.class).create().get();
        assertNull(early.googleMap);
        Button toggle = early.findViewById(R.id.btn_twod_threed);
        toggle.performClick();
        // A tap while the map is null changes nothing; once idling delivers the map, the same tap
        // flips the text.
        assertEquals("2D", toggle.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        toggle.performClick();
        assertEquals("3D", toggle.getText().toString());
    }
}
