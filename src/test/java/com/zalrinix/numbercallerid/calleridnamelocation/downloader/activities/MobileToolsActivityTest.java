/*
 * Robolectric tests of the mobile-tools screen, with every Geocoder answered by PlaceGeocoder.
 * setUp gives that geocoder its fixed address, zeroes the static coordinates and keeps the
 * location manager's shadow, through which the tests switch providers, read update listeners and
 * send fixes. The tests cover where each button leads, the first fix taken once permission is
 * held, the permission requests 102 and 1, and the 10 s timeout. They also cover the dialog shown
 * when both providers are off and the Alert shown after a denial.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import app.location.ui.LocationFinder;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.PlaceGeocoder;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.AltimeterMainActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.SensorInformationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.CountryInformationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.FindDestinationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.SatelliteViewActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.location.TrafficFinderActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.mobileinformation.MobileInformationActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.pingtools.PingToolsActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.rechargeplans.RechargePlanActivity;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceGeocoder.class)
public class MobileToolsActivityTest {
    /**
     * Passed as the request's permissions. The activity acts on the grant state set beforehand
     * through shadowOf(app), as the request-1 call made with FINE alone shows.
     */
    private static final String[] FINE = {Manifest.permission.ACCESS_FINE_LOCATION};
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowLocationManager locations;

    @Before
    public void setUp() {
        PlaceGeocoder.reset();
        // The coordinates are static and outlive each activity, so a value from an earlier test
        // could otherwise pass the checks.
        MobileToolsActivity.latitude = 0;
        MobileToolsActivity.longitude = 0;
        locations = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    /**
     * GPS and network are always switched together in these tests.
     */
    private void providers(boolean on) {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    /**
     * The time lets the timeout choose the newer of two last known fixes.
     */
    private static Location fix(String provider, double lat, double lng, long time) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(time);
        return l;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // Providers are off, and each click's intent is read from the application's shadow in
        // button order.
        providers(false);
        MobileToolsActivity activity = Robolectric.buildActivity(MobileToolsActivity.class).setup().get();
        int[] buttons = {R.id.btn_find_my_location, R.id.btn_sensor_information, R.id.btn_ping_tools, R.id.btn_altimeter,
                R.id.btn_mobile_information, R.id.btn_traffic_finder, R.id.btn_satellite_viewer,
                R.id.btn_country_information, R.id.btn_recharge_plans};
        Class<?>[] screens = {FindDestinationActivity.class, SensorInformationActivity.class, PingToolsActivity.class,
                AltimeterMainActivity.class, MobileInformationActivity.class, TrafficFinderActivity.class,
                SatelliteViewActivity.class, CountryInformationActivity.class, RechargePlanActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
        // The rate button goes through AppGlobals.rateApp, so the market URI for this package is
        // expected.
        activity.findViewById(R.id.btn_rate_app).performClick();
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    @Test
    public void grantedLocationTakesTheFirstFixAndItsArea() {
        providers(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MobileToolsActivity activity = Robolectric.buildActivity(MobileToolsActivity.class).setup().get();
        // Already granted: updates start with no request.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        // One listener per provider, GPS and network.
        assertEquals(2, locations.getLocationUpdateListeners().size());

        // A fix at PlaceGeocoder's point: the geocoder answers with the reset address, and its
        // district, Central Delhi, becomes areaName.
        locations.simulateLocation(fix(LocationManager.GPS_PROVIDER, PlaceGeocoder.LAT, PlaceGeocoder.LNG, 1));
        idle();
        assertEquals(PlaceGeocoder.LAT, MobileToolsActivity.latitude, 1e-9);
        assertEquals(PlaceGeocoder.LNG, MobileToolsActivity.longitude, 1e-9);
        assertEquals("Central Delhi", activity.areaName);
        // The first answer stops both providers: a later network fix changes nothing.
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
        // Sent after both listeners were removed, so the coordinates keep the first fix.
        locations.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 10, 20, 2));
        idle();
        assertEquals(PlaceGeocoder.LAT, MobileToolsActivity.latitude, 1e-9);
    }

    @Test
    public void grantOfRequestOneStartsUpdatesAndTheTimeoutTakesTheNewestLastFix() throws Exception {
        providers(true);
        MobileToolsActivity activity = Robolectric.buildActivity(MobileToolsActivity.class).setup().get();
        // Without permission, creation asks with code 102.
        assertEquals(102, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Fine alone is granted: coarse is still missing, so both are asked for with code 1.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(102, FINE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // Until request 1 is granted, no listener exists.
        assertTrue(locations.getLocationUpdateListeners().isEmpty());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        // With coarse granted too, request 1's grant starts updates on both providers.
        activity.onRequestPermissionsResult(1, FINE, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(2, locations.getLocationUpdateListeners().size());

        // No provider answers: the 10 s timeout falls back to the newer of the two last known fixes.
        Field outer = locations.getLocationUpdateListeners().get(0).getClass().getDeclaredField("this$0");
        outer.setAccessible(true);
        LocationFinder finder = (LocationFinder) outer.get(locations.getLocationUpdateListeners().get(0));
        finder.timer.cancel();
        // The GPS last fix is at time 1000 and the network one at 2000 on the geocoder's point.
        // Since 2000 is newer, the network fix must win, and LAT, LNG and Central Delhi follow.
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 1, 2, 1000));
        locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
                fix(LocationManager.NETWORK_PROVIDER, PlaceGeocoder.LAT, PlaceGeocoder.LNG, 2000));
        finder.new LocationTimeoutTask().run();
        // The timeout removes both listeners as well.
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
        assertEquals(PlaceGeocoder.LAT, MobileToolsActivity.latitude, 1e-9);
        assertEquals(PlaceGeocoder.LNG, MobileToolsActivity.longitude, 1e-9);
        assertEquals("Central Delhi", activity.areaName);
    }

    @Test
    public void bothProvidersOffAskToTurnOnLocation() {
        providers(false);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MobileToolsActivity activity = Robolectric.buildActivity(MobileToolsActivity.class).setup().get();
        // Permission is held but both providers are off, so the grant brings the turn-on dialog
        // and no listeners.
        activity.onRequestPermissionsResult(102, FINE, new int[]{PackageManager.PERMISSION_GRANTED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Turn On Your Location!", shadowOf(dialog).getMessage().toString());
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
        // The dialog's positive button opens the location source settings.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void firstLaunchAsksForLocationAndADenialShowsAlertThatAsksAgainOrCloses() {
        providers(false);
        MobileToolsActivity activity = Robolectric.buildActivity(MobileToolsActivity.class).setup().get();
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        assertEquals(102, first.requestCode);
        // A denial shows a dialog titled Alert that cannot be cancelled, so only its buttons close
        // it.
        activity.onRequestPermissionsResult(102, FINE, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Alert", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        ShadowActivity.PermissionsRequest again = shadowOf(activity).getLastRequestedPermission();
        // assertNotSame shows a new request was made, again with code 102, and the screen stays
        // open.
        assertNotSame(first, again);
        assertEquals(102, again.requestCode);
        assertFalse(activity.isFinishing());

        // A second denial, answered with the negative button, finishes the screen.
        activity.onRequestPermissionsResult(102, FINE, new int[]{PackageManager.PERMISSION_DENIED});
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
