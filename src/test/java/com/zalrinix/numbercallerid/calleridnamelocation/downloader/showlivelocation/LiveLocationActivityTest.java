package com.zalrinix.numbercallerid.calleridnamelocation.downloader.showlivelocation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceGeocoder.class)
public class LiveLocationActivityTest {

    @Before
    public void providersOn() {
        LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    static void fix(LiveLocationActivity a, String provider, double lat, double lng) {
        Location l = new Location(provider);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        shadowOf(a.locationManager).simulateLocation(l);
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
        assertEquals(1, shadowOf(a).getLastRequestedPermission().requestCode);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(a).getNextStartedActivity();
        return a;
    }

    @Test
    public void fixesFillCoordinatesAndAddressAndShowMapOpensTheFix() {
        PlaceGeocoder.answer("12 MG Road, Bengaluru", "Bengaluru", "Karnataka", null, "India", "560001");
        LiveLocationActivity a = start(true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        a.findViewById(R.id.showMap).performClick();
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


        a.findViewById(R.id.showMap).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:12.500000,77.250000", map.getData().toString());
    }

    @Test
    public void withoutAnAddressCoordinatesShowAndTheDialogStays() {
        PlaceGeocoder.error = "no service";
        LiveLocationActivity a = start(true);
        fix(a, LocationManager.GPS_PROVIDER, -33.875, 151.25);
        assertEquals("-33.875", text(a, R.id.txt_latitude));
        assertEquals("", text(a, R.id.txt_city));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        PlaceGeocoder.error = null;
        PlaceGeocoder.addresses.clear();
        fix(a, LocationManager.NETWORK_PROVIDER, -33.5, 151.5);
        assertEquals("151.5", text(a, R.id.txt_longitude));
        assertEquals("", text(a, R.id.txt_address));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutPermissionTakesNoFix() {
        LiveLocationActivity a = start(false);
        fix(a, LocationManager.GPS_PROVIDER, 10, 20);
        assertEquals("", text(a, R.id.txt_latitude));
        a.findViewById(R.id.showMap).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
