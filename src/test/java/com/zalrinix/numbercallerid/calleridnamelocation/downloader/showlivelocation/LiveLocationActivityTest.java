/*
 * Robolectric tests of the live location screen, with PlaceGeocoder as a shadow whose static
 * fields set the lookup's answer or error. Before each test, the network and GPS providers are
 * enabled. start() grants the fine-location permission when asked, builds the screen, checks its
 * permission request and drops the first started intent. fix() feeds one location through the
 * shadow LocationManager and waits for the address lookup and its main-thread results. The tests
 * cover filled fields and the map intent, a dialog that stays up until a lookup fails, a late
 * grant, listener removal on destroy, and no fixes without permission.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.showlivelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.TextView;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.PlaceGeocoder;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceGeocoder.class)
public class LiveLocationActivityTest {

    @Before
    public void providersOn() {
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        // Both providers are enabled before the screen registers for updates.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    static void fix(LiveLocationActivity a, String provider, double lat, double lng) throws Exception {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(a.locationManager).simulateLocation(l);
        // This idle delivers the simulated location on the main looper, so the lookup is queued
        // before the marker task. The second idle, after the marker ends, runs whatever the lookup
        // posted back to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        // The address lookup runs on AsyncTask's serial executor: a task queued after it ends after it.
        FutureTask<Void> lookedUp = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(lookedUp);
        lookedUp.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(LiveLocationActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static LiveLocationActivity start(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        LiveLocationActivity a = Robolectric.buildActivity(LiveLocationActivity.class).setup().get();
        // The request is checked even when the permission is already granted, so the screen asks
        // for it either way, with request code 1.
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        // This drops the intent the screen started at launch, so later checks see only intents
        // started by clicks.
        shadowOf(a).getNextStartedActivity();
        return a;
    }

    @Test
    public void fixesFillCoordinatesAndAddressAndShowMapOpensTheFix() throws Exception {
        PlaceGeocoder.answer("12 MG Road, Bengaluru", "Bengaluru", "Karnataka", null, "India", "560001");
        LiveLocationActivity a = start(true);
        // The dialog shows from launch until a fix is handled.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        a.findViewById(R.id.showMap).performClick();
        // Before any fix, Show Map starts nothing.
        assertNull(shadowOf(a).getNextStartedActivity());

        fix(a, LocationManager.NETWORK_PROVIDER, 12.5, 77.25);
        assertEquals("12.5", text(a, R.id.txt_latitude));
        assertEquals("77.25", text(a, R.id.txt_longitude));
        assertEquals("12 MG Road, Bengaluru", text(a, R.id.txt_address));
        assertEquals("Bengaluru", text(a, R.id.txt_city));
        assertEquals("Karnataka", text(a, R.id.txt_state));
        assertEquals("India", text(a, R.id.txt_country));
        assertEquals("560001", text(a, R.id.txt_code));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // PlaceGeocoder records the thread that called it, which must not be the test thread.
        assertNotSame(Thread.currentThread(), PlaceGeocoder.caller);


        a.findViewById(R.id.showMap).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The coordinates are written with six decimals: 12.5 becomes 12.500000.
        assertEquals("geo:12.500000,77.250000", map.getData().toString());
    }

    @Test
    public void withoutAnAddressCoordinatesShowAndTheDialogStaysUntilALookupFails() throws Exception {
        // With no error and no addresses, the lookup finds nothing, so the address fields stay
        // empty and the dialog stays up.
        PlaceGeocoder.error = null;
        PlaceGeocoder.addresses.clear();
        LiveLocationActivity a = start(true);
        fix(a, LocationManager.NETWORK_PROVIDER, -33.5, 151.5);
        assertEquals("151.5", text(a, R.id.txt_longitude));
        assertEquals("", text(a, R.id.txt_address));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        PlaceGeocoder.error = "no service";
        // The second fix updates the coordinates; a failing lookup leaves the city empty but
        // closes the dialog.
        fix(a, LocationManager.GPS_PROVIDER, -33.875, 151.25);
        assertEquals("-33.875", text(a, R.id.txt_latitude));
        assertEquals("", text(a, R.id.txt_city));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void grantingPermissionAtThePromptStartsFixes() throws Exception {
        // PlaceGeocoder's fields are static and outlive each test, so they are reset here.
        PlaceGeocoder.reset();
        LiveLocationActivity a = start(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // 0 is PackageManager.PERMISSION_GRANTED; the shadow is granted first, so a permission
        // check inside the callback also passes.
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        fix(a, LocationManager.GPS_PROVIDER, 10, 20);
        // A latitude of 10 shows as "10.0", the double's text form.
        assertEquals("10.0", text(a, R.id.txt_latitude));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void leavingTheScreenStopsFixes() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ActivityController<LiveLocationActivity> screen = Robolectric.buildActivity(LiveLocationActivity.class).setup();
        LocationManager lm = screen.get().locationManager;
        // Two listeners are registered while the screen lives, and destroy must remove them all.
        assertEquals(2, shadowOf(lm).getLocationUpdateListeners().size());
        screen.destroy();
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void withoutPermissionTakesNoFix() throws Exception {
        LiveLocationActivity a = start(false);
        // Without permission, the fix reaches no listener, the latitude stays empty and Show Map
        // starts nothing.
        fix(a, LocationManager.GPS_PROVIDER, 10, 20);
        assertEquals("", text(a, R.id.txt_latitude));
        a.findViewById(R.id.showMap).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
