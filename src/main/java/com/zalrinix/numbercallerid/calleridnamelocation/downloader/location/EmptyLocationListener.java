/*
 * Ignores every location callback. FindDestinationActivity registers instances with
 * requestLocationUpdates and reads positions through getLastKnownLocation, not through these
 * methods.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class EmptyLocationListener implements LocationListener {

    @Override
    public final void onLocationChanged(Location location) {

    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public final void onProviderEnabled(String provider) {

    }

    @Override
    public final void onProviderDisabled(String provider) {

    }
}
