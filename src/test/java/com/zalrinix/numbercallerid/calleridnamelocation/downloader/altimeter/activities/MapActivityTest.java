/*
 * Drives the map screen under Robolectric with a shadowed geocoder and a class-wide stub server.
 * open() starts the screen on a fixed point with an altitude. tap() clicks the map delegate and
 * polls until the new marker, circle and route exist. The tests then read markers, circles and
 * polylines straight from a.map.delegate. Each test sets the geocoder answer before the step whose
 * address it checks. A later tap chains from the previous point, so the map keeps two markers and
 * one route.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.PlaceGeocoder;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.StubServerRule;

import java.util.List;

import mapevents.MapEventCallback;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.android.gms.maps.MapDelegate;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlaceGeocoder.class)
public class MapActivityTest {
    /**
     * Class rule, so one stub server serves every test in this class.
     */
    @ClassRule
    public static final StubServerRule SERVER = new StubServerRule();

    private static MapActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
                .putExtra("latitude", 28.6139).putExtra("longitude", 77.209).putExtra("altimeter", 216.0);
        MapActivity a = Robolectric.buildActivity(MapActivity.class, i).setup().get();
        // Idling the main looper runs the work the activity posted during setup, so the first
        // marker, circle and address exist before the caller asserts on them.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static String text(MapActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the map at a point and waits for its elevation marker and its route. */
    private static void tap(MapActivity a, double lat, double lng, int markers) {
        MapDelegate map = a.map.delegate;
        map.performClick(new LatLng(lat, lng));
        // Polls for the expected marker count, one circle more than the activity's counter, and
        // exactly one polyline whose ninth point has the tapped latitude. Index 8 is the last of
        // the nine points the first test checks, so the route must end at the tapped point and an
        // older route still on the map fails the check.
        assertTrue(StubServerRule.idleUntil(() -> map.markers.size() == markers && map.circles.size() == a.counter + 1
                && map.polylines.size() == 1 && map.polylines.get(0).points.get(8).latitude == lat, 10000));
    }

    private static double distance(MapDelegate.Marker m) {
        // (?s) lets .* cross the newline in the snippet, so the whole text is replaced by the
        // captured number: a snippet of "216.0-> 14.0", a newline, then "Distance:1153.4 km/h"
        // gives 1153.4; a snippet without that pattern stays whole and parseDouble throws.
        return Double.parseDouble(m.snippet.replaceAll("(?s).*Distance:([0-9.]+) km/h", "$1"));
    }

    @Test
    public void showsThePointAndATappedSecondPointWithItsRoute() {
        PlaceGeocoder.answer("Janpath, New Delhi", "New Delhi", "Delhi", "Central Delhi", "India", "110001");
        MapActivity a = open();
        MapDelegate map = a.map.delegate;
        assertEquals("Janpath, New Delhi", text(a, R.id.textAddA));
        assertEquals("28.6139,77.209", text(a, R.id.textLatLongA));
        // The first point gets one circle of radius 800 centered on it.
        assertEquals(1, map.circles.size());
        assertEquals(new LatLng(28.6139, 77.209), map.circles.get(0).center);
        assertEquals(800, map.circles.get(0).radius, 0);
        MapDelegate.Marker first = map.markers.get(0);
        assertEquals("Location:Janpath, New Delhi", first.title);
        assertEquals("Altitude is:216.0", first.snippet);
        // The info window shown is that of the newest marker.
        assertSame(first, map.infoWindowMarker);
        assertEquals(10f, map.zoom, 0);

        // The info button opens a dialog, and its cancel button must close it again.
        a.findViewById(R.id.img_mapinfo).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        info.findViewById(R.id.btn_cancel).performClick();
        assertFalse(info.isShowing());

        // A new geocoder answer is set before the tap so point B gets its own address.
        PlaceGeocoder.answer("Marine Drive, Mumbai", "Mumbai", "Maharashtra", "Mumbai", "India", "400020");
        tap(a, 19.076, 72.8777, 2);
        assertEquals("19.076,72.8777", text(a, R.id.textLatLongB));
        assertEquals("Marine Drive, Mumbai", text(a, R.id.textAddB));
        MapDelegate.Marker second = map.markers.get(1);
        assertEquals("Altitude from Location A to Location B", second.title);
        // The snippet gives A's altitude, then B's, then the distance; 1153 km within 15 is the
        // expected gap between the two coordinates.
        assertTrue(second.snippet.startsWith("216.0-> 14.0\nDistance:"));
        assertEquals(1153, distance(second), 15);
        assertSame(second, map.infoWindowMarker);
        // The route has nine points from A to B, with A first and B last, drawn 8 wide.
        List<LatLng> route = map.polylines.get(0).points;
        assertEquals(9, route.size());
        assertEquals(28.6139, route.get(0).latitude, 1e-5);
        assertEquals(77.209, route.get(0).longitude, 1e-5);
        assertEquals(72.8777, route.get(8).longitude, 1e-5);
        assertEquals(8f, map.polylines.get(0).width, 0);
    }

    @Test
    public void laterPointsChainFromThePreviousOneKeepingTwoMarkersAndOneRoute() {
        // Clears the geocoder state, so no address from the previous test is carried over.
        PlaceGeocoder.reset();
        MapActivity a = open();
        MapDelegate map = a.map.delegate;
        MapDelegate.Marker first = map.markers.get(0);
        tap(a, 19.076, 72.8777, 2);
        MapDelegate.Polyline firstRoute = map.polylines.get(0);
        com.google.android.gms.dynamic.ObjectWrapper secondIcon = map.markers.get(1).icon;
        // This tap starts from B: A's marker and the old route must be removed while the marker
        // count stays 2.
        tap(a, 12.9716, 77.5946, 2);
        assertTrue(first.removed);
        assertTrue(firstRoute.removed);
        // The snippet now runs from B's altitude 14.0 to C's 920.0 over about 845 km, and the new
        // route starts at B.
        assertTrue(map.markers.get(1).snippet.startsWith("14.0-> 920.0\nDistance:"));
        assertEquals(845, distance(map.markers.get(1)), 15);
        assertEquals(19.076, map.polylines.get(0).points.get(0).latitude, 1e-5);
        // the remaining first marker takes the icon of a first point
        assertNotSame(secondIcon, map.markers.get(0).icon);
    }

    @Test
    public void noAddressStillMarksThePointAndAnAnswerWithoutRoutesIsToasted() {
        // With the geocoder failing, A's address and coordinate labels stay empty while the
        // marker, circle and info window still appear.
        PlaceGeocoder.error = "offline";
        MapActivity a = open();
        assertEquals("", text(a, R.id.textAddA));
        assertEquals("", text(a, R.id.textLatLongA));
        assertEquals("Altitude is:216.0", a.map.delegate.markers.get(0).snippet);
        assertEquals(1, a.map.delegate.circles.size());
        assertSame(a.map.delegate.markers.get(0), a.map.delegate.infoWindowMarker);

        // Runs the route download directly with a query that has only an origin; its answer holds
        // no route, so a toast appears and no polyline is drawn.
        a.new DownloadTask().execute(MapEventCallback.DIRECTIONS_URL + "?origin=28.6139,77.209");
        assertTrue(StubServerRule.idleUntil(() -> "No route is found".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(a.map.delegate.polylines.isEmpty());
    }
}
