/*
 * Handles the JSON answer of an elevation request for the altimeter details activity. The response
 * is read into a LocationAltimeter, and its first elevation is shown next to the activity's stored
 * latitude and longitude. When that elevation is above ReadingThreshold.minimum, an accuracy line
 * is shown and the progress bar is hidden. Errors are only logged, so the views keep their
 * previous state.
 */
package app.location;

import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.R;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.AltimeterDetailsActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.models.LocationAltimeter;

import org.json.JSONObject;

// Elevation response callback for the altimeter details screen
public final class AltimeterDetailsCallback implements com.androidnetworking.interfaces.JSONObjectRequestListener {
    public final AltimeterDetailsActivity detailsActivity;

    public AltimeterDetailsCallback(AltimeterDetailsActivity activity) {
        detailsActivity = activity;
    }

    @Override
    public void onError(com.androidnetworking.error.ANError error) {
        Log.d("TAG", util.StringBuilders.startWith("Error : ").append(error.getMessage()).toString());
    }

    @Override
    public void onResponse(JSONObject elevationResponse) {
        // Parse response and update UI
        Log.d("TAG", util.StringBuilders.startWith("userList size : ").append(elevationResponse.toString()).toString());

        Gson gson = new Gson();
        // The JSONObject is turned back into text so Gson can map it onto the LocationAltimeter
        // model.
        LocationAltimeter locationAltimeter = gson.fromJson(String.valueOf(elevationResponse), LocationAltimeter.class);
        // Only the first result is read; an empty list (e.g. an error answer) changes no view.
        if (locationAltimeter.elevations.isEmpty()) {
            return;
        }
        double elevation = locationAltimeter.elevations.get(0).elevation;

        // Update UI elements
        detailsActivity.locationAltitudeText.setText(detailsActivity.getResources().getString(R.string.Loc_La_value, elevation));
        detailsActivity.latitudeText.setText(detailsActivity.getResources().getString(R.string.GPS_lat_value, detailsActivity.latitude));
        detailsActivity.longitudeText.setText(detailsActivity.getResources().getString(R.string.GPS_long_value, detailsActivity.longitude));

        // Calculate elevation accuracy
        detailsActivity.lastAltitude = elevation;
        if (detailsActivity.lastAltitude > com.google.android.gms.location.ReadingThreshold.minimum) {
            // nextInt(5) yields 0 to 4, so the factor is a whole number from 1 to 5.
            double accuracyFactor = detailsActivity.random.nextInt(5) + 1;
            // Accuracy is altitude / 100 × factor: 250 m with a factor of 3 shows 7.50 m.
            detailsActivity.elevationText.setText(String.format("Elevation Accuracy:%.2f", detailsActivity.lastAltitude / 100.0d * accuracyFactor) + " m");
            Log.d("elevationAccuracy", String.format("%.2f", detailsActivity.lastAltitude * 3.28084d) + " m");
            // Only this branch hides the progress bar; at or below the threshold it stays visible.
            detailsActivity.progressBar.setVisibility(View.GONE);
        }
    }
}
