package app.location;

import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.MapActivity;

// Map listener bound to the map screen
public final class MapMarkerCallback implements z5.a_2.b_2 {
    public final MapActivity mapActivity;

    /**
     * Only stores the map screen; no listener method is overridden here.
     */
    public MapMarkerCallback(MapActivity activity) {
        mapActivity = activity;
    }
}
