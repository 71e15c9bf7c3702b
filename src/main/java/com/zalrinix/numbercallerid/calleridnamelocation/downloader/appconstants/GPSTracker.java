/*
 * Service that implements the platform location-listener callbacks with empty bodies, so location
 * and provider events are received and dropped; onBind returns null, so clients cannot bind to it.
 */
package com.zalrinix.numbercallerid.calleridnamelocation.downloader.appconstants;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.IBinder;

public class GPSTracker extends Service implements LocationListener {

    @Override
    public final void onLocationChanged(Location location) {

    }

    @Override
    public final void onProviderDisabled(String provider) {

    }

    @Override
    public final void onProviderEnabled(String provider) {

    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {

    }

}
