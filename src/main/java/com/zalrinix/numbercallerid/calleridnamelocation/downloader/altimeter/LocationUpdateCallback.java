package com.zalrinix.numbercallerid.calleridnamelocation.downloader.altimeter;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationResult;

import com.google.android.gms.location.LocationCallback;

/**
 * Receives fused location results and only logs the latest fix at debug level; nothing is stored
 * or passed on.
 */
public final class LocationUpdateCallback extends LocationCallback {

    @Override
    public final void onLocationResult(LocationResult locationResult) {

        // The update is dropped when the result or its last location is null.
        if (locationResult != null && locationResult.getLastLocation() != null) {
            Location myLastLocation = locationResult.getLastLocation();
            double longitude = myLastLocation.getLongitude();
            double latitude = myLastLocation.getLatitude();
            // Latitude comes before longitude, separated by one space, for example "51.5 -0.12".
            Log.d("LocationUpdate:", latitude + " " + longitude);
        }


    }
}
