/*
 * Marker-click listener type that only holds the map activity passed to its constructor.
 */
package app.location;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.MapActivity;

// Map listener bound to the map screen
public final class MapMarkerCallback implements com.google.android.gms.maps.GoogleMap.OnMarkerClickListener {
    public final MapActivity mapActivity;

    public MapMarkerCallback(MapActivity activity) {
        mapActivity = activity;
    }
}
