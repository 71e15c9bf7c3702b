/*
 * Robolectric tests for the find-destination screen, run with PlaceGeocoder installed as a shadow.
 * setUp resets that shadow, copies PlaceGeocoder's coordinates into the static MobileToolsActivity
 * position, and grants both location permissions. gps() then sets whether the GPS provider is on
 * before each screen is built. The tests cover the shown address, the map marker and camera, the
 * navigation intent and its required-field check, removal of location listeners on destroy, the
 * turn-on-location dialog, and the denied-permission toast.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.PlaceGeocoder;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.MobileToolsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.maps.MapDelegate;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceGeocoder.class)
public class FindDestinationActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        PlaceGeocoder.reset();
        // The screen reads these static fields as the current position, so they are set before any
        // screen is built.
        MobileToolsActivity.latitude = PlaceGeocoder.LAT;
        MobileToolsActivity.longitude = PlaceGeocoder.LNG;
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * This must run before the screen is built, because the GPS check happens during setup, as the
     * dialog test shows.
     */
    private static void gps(boolean on) {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, on);
    }

    @Test
    public void showsCurrentAddressAndNavigatesToTheTypedDestination() {
        gps(true);
        FindDestinationActivity activity = Robolectric.buildActivity(FindDestinationActivity.class).setup().get();
        // Setup fills the from field with the address expected for PlaceGeocoder's coordinates.
        assertEquals("Janpath, New Delhi",
                ((TextView) activity.findViewById(R.id.fd_navigator_from_edit_text)).getText().toString());
        // The map arrives on a posted callback, so the main looper is idled before the marker and
        // camera are read.
        shadowOf(Looper.getMainLooper()).idle();
        MapDelegate map = ((SupportMapFragment) activity.getFragmentManager()
                .findFragmentById(R.id.find_destination_map)).map.delegate;
        // The marker title has two trailing spaces, and the exact match keeps them.
        assertEquals("Current Location  ", map.markers.get(0).title);
        assertEquals(new LatLng(PlaceGeocoder.LAT, PlaceGeocoder.LNG), map.markers.get(0).position);
        assertEquals(new LatLng(PlaceGeocoder.LAT, PlaceGeocoder.LNG), map.target);
        assertEquals(70f, map.tilt, 0);

        EditText destination = activity.findViewById(R.id.fd_edit_text_destination_find_address);
        destination.setText("India Gate");
        activity.findViewById(R.id.lay_navigator).performClick();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The destination is percent-encoded into the navigation URI, with a space as %20: "India
        // Gate" becomes India%20Gate.
        assertEquals("google.navigation:q=India%20Gate", started.getDataString());

        // Cleared, the destination is required and nothing starts.
        shadowOf(app).clearNextStartedActivities();
        activity.findViewById(R.id.lay_delete_address).performClick();
        assertEquals("", destination.getText().toString());
        activity.findViewById(R.id.lay_navigator).performClick();
        assertEquals("Required", destination.getError().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void leavingTheScreenStopsLocationUpdates() {
        gps(true);
        ActivityController<FindDestinationActivity> screen = Robolectric.buildActivity(FindDestinationActivity.class).setup();
        LocationManager lm = app.getSystemService(LocationManager.class);
        // With GPS on, setup registers at least one location update listener, and destroy must
        // remove every one.
        assertFalse(shadowOf(lm).getLocationUpdateListeners().isEmpty());
        screen.destroy();
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void gpsOffAsksToTurnOnLocation() {
        gps(false);
        Robolectric.buildActivity(FindDestinationActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Please Turn On Your Location!", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's handler runs through the main looper, so the looper is idled before the
        // settings intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void deniedPermissionShowsToast() {
        gps(true);
        FindDestinationActivity activity = Robolectric.buildActivity(FindDestinationActivity.class).setup().get();
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Request code 1 with a grant result of -1, which is PackageManager.PERMISSION_DENIED, is
        // passed directly, as the system would pass it after the prompt.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        assertEquals("Please allow permission to access...", ShadowToast.getTextOfLatestToast());
    }
}
