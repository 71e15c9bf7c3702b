/*
 * Robolectric tests for the main altimeter screen. fix() builds a GPS location with a position and
 * an accuracy, and simulate() hands it to the emulated provider. The tests check that a location
 * fills the GPS altitude and the StubServerRule server's elevation, that the map button waits for
 * a first location and then passes its values on, that a missing permission is requested with code
 * 99, and that a destroyed screen ignores locations.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.StubServerRule;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AltimeterMainActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    static Location fix(double lat, double lng, float accuracy) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setAccuracy(accuracy);
        // The time is set to now; altitude is left to the caller and stays 0 when unset.
        l.setTime(System.currentTimeMillis());
        return l;
    }

    static void simulate(android.content.Context c, Location l) {
        shadowOf(c.getSystemService(LocationManager.class)).simulateLocation(l);
    }

    @Test
    public void fixShowsAltitudesAndOpensTheOtherScreens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AltimeterMainActivity a = Robolectric.buildActivity(AltimeterMainActivity.class).setup().get();
        // Before any location arrives, the map button only shows a toast and starts nothing.
        a.findViewById(R.id.btn_map_altimeter).performClick();
        assertEquals("Please Wait....", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        Location high = fix(19.08, 72.88, 5f);
        high.setAltitude(14.5);
        simulate(a, high);
        TextView elevation = a.findViewById(R.id.txt_locationaltimeter);
        // The elevation label is filled by the server's answer, so the looper is idled until it
        // has text or 10000 ms pass.
        assertTrue(StubServerRule.idleUntil(() -> elevation.length() > 0, 10000));
        assertEquals("14.0 m", elevation.getText().toString());
        // The two labels use different sources: the elevation label shows 14.0 m from the server,
        // while the GPS label shows the location's own 14.5 with two decimals.
        assertEquals("14.50 m", ((TextView) a.findViewById(R.id.txt_gpsaltimeter)).getText().toString());

        a.findViewById(R.id.btn_map_altimeter).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals(19.08, map.getDoubleExtra("latitude", 0), 0);
        assertEquals(72.88, map.getDoubleExtra("longitude", 0), 0);
        // The altimeter extra carries the server elevation 14.0, not the GPS altitude 14.5, and
        // the zero deltas require exact doubles.
        assertEquals(14.0, map.getDoubleExtra("altimeter", 0), 0);

        a.findViewById(R.id.txt_showlocationaltimeter).performClick();
        assertEquals(AltimeterDetailsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.btn_gps_tools).performClick();
        assertEquals(GPSToolsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutPermissionAsksWithCode99AndStartsUpdatesOnceGranted() {
        AltimeterMainActivity a = Robolectric.buildActivity(AltimeterMainActivity.class).setup().get();
        assertEquals(99, shadowOf(a).getLastRequestedPermission().requestCode);
        // Without permission the location must not reach the screen, so the GPS label stays empty.
        simulate(a, fix(51.5, -0.12, 3f));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, ((TextView) a.findViewById(R.id.txt_gpsaltimeter)).length());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        a.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        simulate(a, fix(51.5, -0.12, 3f));
        TextView elevation = a.findViewById(R.id.txt_locationaltimeter);
        assertTrue(StubServerRule.idleUntil(() -> elevation.length() > 0, 10000));
        // This location sets no altitude, so the default 0 is shown as 0.00 m.
        assertEquals("0.00 m", ((TextView) a.findViewById(R.id.txt_gpsaltimeter)).getText().toString());
    }

    @Test
    public void closedScreenGetsNoMoreFixes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The screen runs its full lifecycle through destroy before the location is sent.
        AltimeterMainActivity a = Robolectric.buildActivity(AltimeterMainActivity.class).setup().pause().stop().destroy().get();
        simulate(a, fix(19.08, 72.88, 5f));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, ((TextView) a.findViewById(R.id.txt_gpsaltimeter)).length());
    }
}
