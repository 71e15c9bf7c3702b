package compasshelpers;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter.compass.CompassesActivity;

/**
 * Shows the latest fix's latitude and longitude on the compass screen.
 */
public final class LocationUpdateListener extends LocationCallback {
    public final CompassesActivity activity;

    public LocationUpdateListener(CompassesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        // A result without a last location leaves the texts as they are.
        if (locationResult == null || locationResult.getLastLocation() == null) {
            return;
        }
        Location location = locationResult.getLastLocation();
        activity.latText.setText(String.valueOf(location.getLatitude()));
        activity.longText.setText(String.valueOf(location.getLongitude()));
    }
}
