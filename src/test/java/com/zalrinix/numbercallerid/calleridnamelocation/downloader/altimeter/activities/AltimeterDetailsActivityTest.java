/*
 * Robolectric tests for the altimeter details screen, whose labels are filled from three sources:
 * the emulated GPS provider, an address service answered by the PlaceGeocoder shadow, and an
 * elevation answer from the StubServerRule server held for the whole class. Each test starts with
 * fine location granted and a canned address, so setup begins updates, and fix() then feeds one
 * fully populated location. Further tests cover geocoder errors, stopping on back or destroy, a
 * late permission grant and an empty elevation answer.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.location.AltimeterDetailsCallback;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.PlaceGeocoder;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.StubServerRule;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.FetchAddressIntentServices;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceGeocoder.class)
public class AltimeterDetailsActivityTest {
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<AltimeterDetailsActivity> screen;
    private AltimeterDetailsActivity a;

    @Before
    public void start() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The six values map, in order, to the address, locality, state, district, country and
        // postal code labels checked below.
        PlaceGeocoder.answer("Janpath, New Delhi", "New Delhi", "Delhi", "Central Delhi", "India", "110001");
        screen = Robolectric.buildActivity(AltimeterDetailsActivity.class).setup();
        a = screen.get();
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Every field the screen shows is set, so each label can be compared with a known input;
     * idling the main looper delivers the location.
     */
    private void fix() {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(28.61);
        l.setLongitude(77.21);
        l.setAltitude(230.5);
        l.setAccuracy(8f);
        l.setVerticalAccuracyMeters(3f);
        l.setSpeed(1.5f);
        l.setBearing(90f);
        l.setTime(System.currentTimeMillis());
        shadowOf(a.getSystemService(LocationManager.class)).simulateLocation(l);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The geocoding service the screen starts for a fix runs and answers on the screen's receiver. */
    private void runAddressService() {
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(FetchAddressIntentServices.class.getName(), service.getComponent().getClassName());
        // handleIntent runs the service body synchronously on the test thread, and the idle that
        // follows lets its answer reach the screen.
        Robolectric.buildIntentService(FetchAddressIntentServices.class, service).handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fixFillsCoordinatesAddressAndElevation() {
        // The date and time labels are filled at setup, before any location arrives; the time
        // pattern accepts a 12 hour clock such as 09:05 PM.
        assertEquals(new SimpleDateFormat("E dd/MM/yy", Locale.getDefault()).format(new Date()), text(R.id.txt_txtDate));
        assertTrue(text(R.id.txt_txtTime).matches("\\d\\d:\\d\\d [AP]M"));
        fix();
        assertEquals("28.61", text(R.id.txt_textLat));
        assertEquals("77.21", text(R.id.txt_textLong));
        assertEquals("8.0", text(R.id.txt_horizontalaccuracy));
        assertEquals("3.0", text(R.id.txt_verticalaccuracy));
        // Speed is converted from meters per second: 1.5 m/s times 3.6 gives 5.40 km/h. Altitude
        // 230.5 is shown with two decimals, and the coordinates with six in the second set of
        // labels.
        assertEquals("5.40 km/h", text(R.id.txt_speedText));
        assertEquals("90.00°", text(R.id.txt_bearingText));
        assertEquals("230.50 m", text(R.id.txt_textAlt));
        assertEquals("230.50 m", text(R.id.txt_gAText));
        assertEquals("28.610000", text(R.id.txt_latitudeGText));
        assertEquals("77.210000", text(R.id.txt_longitudeGText));
        // The value may be any one of five steps, so the pattern accepts each of them rather than
        // a single number.
        assertTrue(text(R.id.txt_eGpsAText).matches("Elevation Accuracy:0\\.(08|16|24|32|40) m"));

        runAddressService();
        assertEquals("Janpath, New Delhi", text(R.id.txt_textaddress));
        assertEquals("New Delhi", text(R.id.txt_textlocality));
        assertEquals("Delhi", text(R.id.txt_textstate));
        assertEquals("Central Delhi", text(R.id.txt_textdistrict));
        assertEquals("India", text(R.id.txt_textcountry));
        assertEquals("110001", text(R.id.txt_textcode));

        // The elevation answer arrives asynchronously from the server, so the main looper is idled
        // until the label fills or 10000 ms pass; afterwards the progress indicator must be
        // hidden.
        assertTrue(StubServerRule.idleUntil(() -> ((TextView) a.findViewById(R.id.txt_lAText)).length() > 0, 10000));
        assertEquals("216.00 m", text(R.id.txt_lAText));
        assertEquals("28.610000", text(R.id.txt_latitudeText));
        assertEquals("77.210000", text(R.id.txt_longitudeText));
        assertTrue(text(R.id.txt_eAText).matches("Elevation Accuracy:(2\\.16|4\\.32|6\\.48|8\\.64|10\\.80) m"));
        assertEquals(View.GONE, a.findViewById(R.id.progress_circular).getVisibility());
    }

    @Test
    public void geocoderFailureIsToastedAndBackStopsUpdates() {
        // Setting error makes the shadow geocoder fail, so the screen must show a toast and leave
        // the address label empty.
        PlaceGeocoder.error = "offline";
        fix();
        runAddressService();
        assertEquals("Service not available", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(R.id.txt_textaddress));

        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
        // Earlier services are cleared, so a service seen after the next location could only come
        // from updates that survived back.
        shadowOf(app).clearStartedServices();
        fix();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void screenDestroyedWithoutBackStopsUpdates() {
        screen.pause().stop().destroy();
        fix();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void grantingThePermissionStartsUpdates() {
        // Permission is denied before a new screen is built, so setup asks with request code 1;
        // granting and then answering that code must start updates.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        a = Robolectric.buildActivity(AltimeterDetailsActivity.class).setup().get();
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});
        fix();
        assertEquals("28.61", text(R.id.txt_textLat));
    }

    @Test
    public void emptyElevationAnswerLeavesTheScreenAsItIs() throws Exception {
        // A response with an empty elevations array must leave the elevation label blank.
        new AltimeterDetailsCallback(a).onResponse(new JSONObject("{\"elevations\":[]}"));
        assertEquals("", text(R.id.txt_lAText));
    }
}
