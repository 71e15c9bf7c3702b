/*
 * Handles the elevation answer for one new point on the map activity and draws that point. The
 * first elevation is stored as the activity's altitudeB. The great-circle distance from the
 * activity's start coordinates is computed, and a marker with the previous and new altitude plus
 * that distance is added along with an 800 m circle. The new point then becomes the start for the
 * next answer, and the marker is inserted into the activity's list at markerIndex. Once the list
 * holds three markers, the oldest is dropped and the remaining two get their icons reset. Any map
 * RemoteException is rethrown unchecked.
 */
package app.location;

import android.graphics.Color;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.MapActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.models.LocationAltimeter;

import org.json.JSONObject;

// Elevation response callback for the map screen
public final class MapElevationCallback implements com.androidnetworking.interfaces.JSONObjectRequestListener {
    /**
     * Coordinates of the point whose elevation was asked for; they are unboxed into the LatLng, so
     * neither may be null.
     */
    public final Double latitude;
    public final Double longitude;
    /**
     * The altitude of the point before this one, put before the new altitude in the marker snippet.
     */
    public final Double previousAltitude;
    public final MapActivity activity;

    public MapElevationCallback(MapActivity activity, Double latitude, Double longitude, Double previousAltitude) {
        this.activity = activity;
        this.latitude = latitude;
        this.longitude = longitude;
        this.previousAltitude = previousAltitude;
    }

    @Override
    public void onError(com.androidnetworking.error.ANError error) {
        Log.d("TAG", util.StringBuilders.startWith("Error : ").append(error.getMessage()).toString());
    }

    @Override
    public void onResponse(JSONObject elevationResponse) {
        Log.d("Elevation", util.StringBuilders.startWith("userList size : ").append(elevationResponse.toString()).toString());

        Gson gson = new Gson();
        LocationAltimeter locationAltimeter = gson.fromJson(String.valueOf(elevationResponse), LocationAltimeter.class);
        // Only the first result is used; the elevation is stored on the activity before anything
        // is drawn. An empty list (e.g. an error answer) draws nothing.
        if (locationAltimeter.elevations.isEmpty()) {
            return;
        }
        activity.altitudeB = locationAltimeter.elevations.get(0).elevation;
        Log.d("Elevation11", util.StringBuilders.startWith("Elevation : ").append(activity.altitudeB).toString());

        Double altitudeArg = activity.altitudeB;
        // The previous altitude is a boxed Double; if it is null, the snippet shows the text null
        // before the arrow.
        Double labelArg = previousAltitude;

        Log.d("Elevation11", "var" + altitudeArg);
        LatLng latLng = new LatLng(latitude, longitude);
        // Chained assignment stores the point on the activity as its end coordinates and keeps
        // local copies for the formula.
        double endLatitude = activity.endLatitude = latLng.latitude;
        double endLongitude = activity.endLongitude = latLng.longitude;

        // Great-circle distance from the previous point
        Object[] distanceArgs = new Object[1];
        // Degrees × π / 180 give radians for Math.sin and Math.cos.
        double startLatRad = activity.startLatitude * Math.PI / 180.0d;
        double endLatRad = endLatitude * Math.PI / 180.0d;
        double sinProduct = Math.sin(endLatRad) * Math.sin(startLatRad);
        double cosProduct = Math.cos(endLatRad) * Math.cos(startLatRad);
        // Spherical law of cosines: central angle in degrees × 60 nautical miles × 1.1515 miles ×
        // 1.6093 km, so one degree along a meridian is about 111.2 km.
        // Rounding can push the cosine just above 1 for the same point; it is capped so acos gives 0, not NaN.
        double distance = Math.acos(Math.min(1.0d, Math.cos((activity.startLongitude - endLongitude) * Math.PI / 180.0d) * cosProduct + sinProduct))
                * 180.0d / Math.PI * 60.0d * 1.1514999866485596d * 1.6093440055847168d;
        // The unit letter is the fixed literal K, so neither this branch nor the N branch below
        // applies and the distance stays in kilometres. For example, points 0.5° of longitude
        // apart on the equator give 0.5 × 60 × 1.1515 × 1.609344 ≈ 55.59 km.
        if ("K" == "M") {
            distance = distance * 1.609344d * 1000.0d;
        }
        distanceArgs[0] = "K" == "N" ? distance * 0.868399977684021d : distance;

        // Formatting uses the default locale, so some devices show a comma as the decimal mark.
        String distanceText = String.format("%.2f", distanceArgs);
        Log.d("LATLONG:", "" + distanceText);

        com.google.android.gms.maps.GoogleMap map = activity.map;
        com.google.android.gms.maps.model.MarkerOptions markerOptions = new com.google.android.gms.maps.model.MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title = "Altitude from Location A to Location B";
        // The snippet joins the previous altitude, the new altitude and the formatted distance;
        // showInfoWindow further down displays it.
        markerOptions.snippet = labelArg + "-> " + altitudeArg + "\nDistance:" + distanceText + " km/h";
        markerOptions.icon = MapActivity.createMarkerIcon(activity.getApplicationContext(), R.drawable.b);
        // The new marker is kept on the activity so it can be added to the list and have its info
        // window opened below.
        activity.marker = map.addMarker(markerOptions);

        com.google.android.gms.maps.GoogleMap circleMap = activity.map;
        com.google.android.gms.maps.model.CircleOptions circleOptions = new com.google.android.gms.maps.model.CircleOptions();
        circleOptions.center = latLng;
        // CircleOptions radius is in metres, and a stroke width of 0 draws no outline, so only the
        // fill is visible.
        circleOptions.radius = 800.0d;
        circleOptions.strokeWidth = 0.0f;
        circleOptions.strokeColor = Color.parseColor("#2271cce7");
        circleOptions.fillColor = Color.parseColor("#2223C975");

        com.google.android.gms.maps.model.Circle circle;
        try {
            // Adding through the map's delegate wraps the returned remote circle in a Circle. A
            // RemoteException is rethrown as the unchecked RuntimeRemoteException, which ends
            // onResponse.
            circle = new com.google.android.gms.maps.model.Circle(circleMap.delegate.addCircle(circleOptions));
        } catch (RemoteException e) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e);
        }

        activity.circle = circle;
        // Making this point the next start means the following answer measures distance from here,
        // so this must come after the distance above.
        activity.startLatitude = activity.endLatitude;
        activity.startLongitude = activity.endLongitude;

        // Insertion shifts later entries right; markerIndex must lie between 0 and the current
        // size, or add throws IndexOutOfBoundsException.
        activity.markers.add(activity.markerIndex, activity.marker);

        try {
            // Opening the info window shows the title and snippet set above without a tap.
            activity.marker.delegate.showInfoWindow();
        } catch (RemoteException e2) {
            throw new com.google.android.gms.maps.model.RuntimeRemoteException(e2);
        }

        // When there are three markers, the first is removed from the map and from the list, leaving two.
        if (activity.markers != null && activity.markers.size() == 3) {
            activity.markers.get(0).getClass();
            try {
                activity.markers.get(0).delegate.remove();
            } catch (RemoteException e3) {
                throw new com.google.android.gms.maps.model.RuntimeRemoteException(e3);
            }

            // remove(int) removes by position, so the former second marker is now at index 0 and
            // the newest at index 1.
            activity.markers.remove(0);

            activity.markers.get(0).getClass();
            // The older remaining marker is switched to drawable a.
            com.google.android.gms.maps.model.BitmapDescriptor firstIcon = MapActivity.createMarkerIcon(activity.getApplicationContext(), R.drawable.a);
            activity.markers.get(0).getClass();
            try {
                com.google.android.gms.dynamic.ObjectWrapper firstIconWrapper = firstIcon.remoteObject;
                activity.markers.get(0).delegate.setIcon(firstIconWrapper);
            } catch (RemoteException e4) {
                throw new com.google.android.gms.maps.model.RuntimeRemoteException(e4);
            }

            activity.markers.get(1).getClass();
            // The newer marker gets drawable b again, the same icon it was created with.
            com.google.android.gms.maps.model.BitmapDescriptor secondIcon = MapActivity.createMarkerIcon(activity.getApplicationContext(), R.drawable.b);
            activity.markers.get(1).getClass();
            try {
                com.google.android.gms.dynamic.ObjectWrapper secondIconWrapper = secondIcon.remoteObject;
                activity.markers.get(1).delegate.setIcon(secondIconWrapper);
            } catch (RemoteException e5) {
                throw new com.google.android.gms.maps.model.RuntimeRemoteException(e5);
            }
        }
    }
}
