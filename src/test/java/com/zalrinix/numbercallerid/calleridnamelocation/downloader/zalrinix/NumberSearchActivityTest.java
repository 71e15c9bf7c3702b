/*
 * Robolectric tests for NumberSearchActivity install PlaceGeocoder as a shadow, and its static
 * places table and error field decide how place lookups resolve. Before each test the table is
 * reset and seeded, fine location is granted, and the activity is built; a progress dialog stays
 * up until a simulated location fix has been handled. Tests type a number, press find, and check
 * the place and operator texts together with the fake map delegate's markers, camera target and
 * zoom, as well as the directions intent, invalid-number dialogs and removal of location
 * listeners.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.zalrinix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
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
import org.robolectric.shadows.ShadowAlertDialog;

import com.google.android.gms.maps.MapDelegate;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceGeocoder.class)
public class NumberSearchActivityTest {
    ActivityController<NumberSearchActivity> screen;
    NumberSearchActivity a;

    @Before
    public void start() {
        // PlaceGeocoder's state is static, so it must be cleared before each test or one test's
        // entries and errors would leak into the next.
        PlaceGeocoder.reset();
        PlaceGeocoder.places.put("Mumbai", new double[]{19.0, 72.8});
        PlaceGeocoder.places.put("United Kingdom", new double[]{54.0, -2.0});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen = Robolectric.buildActivity(NumberSearchActivity.class).setup();
        a = screen.get();
    }

    /**
     * Simulates a network-provider fix at 28.6, 77.2, then idles the main looper so the location
     * callback and any posted work run.
     */
    void fix(NumberSearchActivity s) {
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(28.6);
        fix.setLongitude(77.2);
        shadowOf(s.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    void search(String number) {
        ((EditText) a.findViewById(R.id.mobile_number)).setText(number);
        a.findViewById(R.id.find).performClick();
    }

    /**
     * Requires exactly one marker at the given point, a camera target at the same latitude, and a
     * zoom of 5.
     */
    void assertMarkerAt(double latitude, double longitude) {
        MapDelegate map = a.googleMap.delegate;
        assertEquals(1, map.markers.size());
        assertEquals(latitude, map.markers.get(0).position.latitude, 0);
        assertEquals(longitude, map.markers.get(0).position.longitude, 0);
        assertEquals(latitude, map.target.latitude, 0);
        assertEquals(5f, map.zoom, 0);
    }

    @Test
    public void anIndianNumberShowsItsPlaceAndOperatorOnTheMap() {
        assertTrue(a.progressDialog.isShowing());
        fix(a);
        assertFalse(a.progressDialog.isShowing());

        // A 10-digit Indian number must resolve to Mumbai with the Vodafone operator, and the
        // marker is placed at the seeded Mumbai point.
        search("9820012345");
        assertEquals("9820012345", text(R.id.textView1));
        assertEquals("Mumbai", text(R.id.textViewCallScreen));
        assertEquals("Vodafone", text(R.id.operator));
        assertEquals(View.VISIBLE, a.findViewById(R.id.relativeLayout1).getVisibility());
        assertMarkerAt(19.0, 72.8);

        a.findViewById(R.id.showMap).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The Mumbai directions link carries 19.076,72.8777 rather than the seeded 19.0,72.8,
        // while the United Kingdom link later carries the seeded 54.0,-2.0.
        assertEquals("http://maps.google.com/maps?daddr=19.076,72.8777", map.getDataString());

        // Closing clears the typed number and hides the result panel.
        a.findViewById(R.id.iv_close).performClick();
        assertEquals("", text(R.id.mobile_number));
        assertEquals(View.GONE, a.findViewById(R.id.relativeLayout1).getVisibility());
    }

    @Test
    public void aFailedLookupStillEndsTheWait() {
        // With the geocoder set to fail, handling the fix must still dismiss the progress dialog.
        PlaceGeocoder.error = "no service";
        fix(a);
        assertFalse(a.progressDialog.isShowing());
    }

    @Test
    public void grantingPermissionAtThePromptStartsUpdates() {
        // The activity is built while permission is denied, permission is granted afterwards, and
        // a grant result of 0 means granted, so location updates start and the next fix ends the
        // wait.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        NumberSearchActivity b = Robolectric.buildActivity(NumberSearchActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        b.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{0});
        fix(b);
        assertFalse(b.progressDialog.isShowing());
    }

    @Test
    public void leavingTheScreenStopsUpdates() {
        screen.destroy();
        // Destroying the screen must remove every location update listener.
        assertTrue(shadowOf(a.getSystemService(LocationManager.class)).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void anotherCountryShowsItsNameAndAnUnknownOperator() {
        Spinner countries = a.findViewById(R.id.country_code);
        // Selects the entry by its position in COUNTRIES, then idles so the spinner's selection
        // listener runs before the search.
        countries.setSelection(java.util.Arrays.asList(NumberSearchActivity.COUNTRIES).indexOf("(United Kingdom)+44"));
        shadowOf(Looper.getMainLooper()).idle();
        search("7700900123");
        assertEquals("7700900123", text(R.id.textView1));
        assertEquals("United Kingdom", text(R.id.textViewCallScreen));
        assertEquals("Unknown", text(R.id.operator));
        assertMarkerAt(54.0, -2.0);
        a.findViewById(R.id.showMap).performClick();
        assertEquals("http://maps.google.com/maps?daddr=54.0,-2.0", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void otherInputAsksForAValidNumber() {
        AlertDialog last = null;
        // Each input must raise a new "valid number" dialog: empty, 4 digits, 5 digits, 10 digits
        // with a leading 0, and 11 digits. assertNotSame with the previous dialog proves a fresh
        // one each time, and the positive button must close it.
        for (String number : new String[]{"", "9820", "98200", "0982001234", "98200123456"}) {
            search(number);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotSame(number, last, dialog);
            assertEquals("Please enter a valid mobile Number", shadowOf(dialog).getMessage().toString());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
            last = dialog;
        }
        // A 10-digit number starting with 1 must leave the result panel hidden and add no marker.
        search("1234567890");
        assertEquals(View.GONE, a.findViewById(R.id.relativeLayout1).getVisibility());
        assertEquals(0, a.googleMap.delegate.markers.size());
    }
}
