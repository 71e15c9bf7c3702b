/*
 * Handles an elevation answer for the main altimeter activity. Gson maps the JSON, the first
 * elevation is stored in the activity's altimeter field, and that value is shown with a styled
 * metre suffix. Errors are only logged.
 */
package app.location;

import android.text.Html;
import android.util.Log;

import com.google.gson.Gson;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.activities.AltimeterMainActivity;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.models.LocationAltimeter;

import org.json.JSONObject;

// Elevation response callback for the main altimeter screen
public final class MainElevationCallback implements com.androidnetworking.interfaces.JSONObjectRequestListener {
    public final AltimeterMainActivity mainActivity;

    public MainElevationCallback(AltimeterMainActivity activity) {
        mainActivity = activity;
    }

    @Override
    public void onError(com.androidnetworking.error.ANError error) {
        Log.d("TAG", util.StringBuilders.startWith("Error : ").append(error.getMessage()).toString());
    }

    @Override
    public void onResponse(JSONObject elevationResponse) {
        Log.d("TAG", util.StringBuilders.startWith("userList size : ").append(elevationResponse.toString()).toString());

        Gson gson = new Gson();
        LocationAltimeter locationAltimeter = gson.fromJson(String.valueOf(elevationResponse), LocationAltimeter.class);
        // Only the first result is used; an empty list (e.g. an error answer) changes nothing.
        if (locationAltimeter.elevations.isEmpty()) {
            return;
        }
        mainActivity.altimeter = locationAltimeter.elevations.get(0).elevation;

        // String.valueOf prints the double in full, so 152.3 shows as "152.3 m"; no rounding is
        // applied.
        String altitudeText = String.valueOf(mainActivity.altimeter);
        // Html.fromHtml turns the font tag into a span, so only the unit gets that colour.
        mainActivity.locationAltitudeText.setText(Html.fromHtml(altitudeText + "<font color='#ffffffff'> m</font>"));
    }
}
