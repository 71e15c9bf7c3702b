package mapevents;

import com.google.android.gms.maps.model.LatLng;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.MapActivity;

import java.io.IOException;

import app.location.MapElevationCallback;

/**
 * A tap on the map makes the tapped point the next location B: its coordinates and address are
 * shown, its elevation is requested (MapElevationCallback then marks it and measures the distance
 * from the previous point), and the route from the previous point to it is requested
 * (DownloadTask, then ParserTask draws it).
 */
public final class MapEventCallback implements com.google.android.gms.maps.GoogleMap.OnMapClickListener {
    public static final String DIRECTIONS_URL = "https://maps.googleapis.com/maps/api/directions/json";

    public final MapActivity activity;

    public MapEventCallback(MapActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapClick(LatLng point) {
        double latitude = point.latitude;
        double longitude = point.longitude;

        // The new marker is appended, so the pruning at three markers drops the oldest one.
        activity.markerIndex = activity.markers.size();
        activity.routePoints.add(point);

        activity.coordinatesB = latitude + "," + longitude;
        activity.latLongViewB.setText(activity.coordinatesB);
        try {
            activity.addressB = activity.getAddress(latitude, longitude);
            activity.addressViewB.setText(activity.addressB);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The snippet of the new marker starts with the altitude of the point before it: the
        // intent's altitude for the first tap, the last measured elevation afterwards.
        Double previousAltitude = activity.counter == 0 ? activity.altitude : activity.altitudeB;
        activity.counter++;
        String elevationUrl = "https://elevation-api.io/api/elevation?points=(" + latitude + "," + longitude + ")&key="
                + activity.getResources().getString(R.string.elevation_api);
        com.androidnetworking.common.ANRequest.GetRequestBuilder builder = new com.androidnetworking.common.ANRequest.GetRequestBuilder<>(elevationUrl);
        builder.mPriority = 3;
        new com.androidnetworking.common.ANRequest<>(builder).getAsJSONObject(new MapElevationCallback(activity, latitude, longitude, previousAltitude));

        // The route runs from the previous point, which the elevation answer moves forward.
        activity.origin = new LatLng(activity.startLatitude, activity.startLongitude);
        activity.destination = point;
        String directionsUrl = DIRECTIONS_URL
                + "?origin=" + activity.origin.latitude + "," + activity.origin.longitude
                + "&destination=" + latitude + "," + longitude
                + "&mode=driving&key=" + activity.getResources().getString(R.string.directions_api);
        activity.new DownloadTask().execute(directionsUrl);
    }
}
