/*
 * Robolectric test that the satellite-view screen puts one "Current Location  " marker at the
 * static MobileToolsActivity position and moves the camera there. The coordinates are set before
 * the screen is built because the screen takes them during setup. The main looper is idled so the
 * posted map callback has run.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.activities.MobileToolsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.google.android.gms.maps.MapDelegate;

@RunWith(RobolectricTestRunner.class)
public class SatelliteViewActivityTest {
    @Test
    public void showsSatelliteMapAtTheCurrentLocation() {
        MobileToolsActivity.latitude = 51.5;
        MobileToolsActivity.longitude = -0.12;
        SatelliteViewActivity activity = Robolectric.buildActivity(SatelliteViewActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MapDelegate map = ((SupportMapFragment) activity.getFragmentManager()
                .findFragmentById(R.id.satellite_view_map)).map.delegate;
        assertEquals(1, map.markers.size());
        assertEquals("Current Location  ", map.markers.get(0).title);
        assertEquals(new LatLng(51.5, -0.12), map.markers.get(0).position);
        // 2 is GoogleMap.MAP_TYPE_SATELLITE; the zoom, tilt and bearing below are checked with
        // zero tolerance.
        assertEquals(2, map.mapType);
        assertEquals(new LatLng(51.5, -0.12), map.target);
        assertEquals(15f, map.zoom, 0);
        assertEquals(70f, map.tilt, 0);
        assertEquals(150f, map.bearing, 0);
    }
}
