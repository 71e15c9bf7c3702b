/*
 * Finds a location by racing a GPS listener and a network listener against a Timer. The first
 * listener to fire cancels the timer, reports its fix through callback and unregisters both
 * listeners. If LocationTimeoutTask runs instead, it unregisters both listeners and reports the
 * newest last known fix among the providers flagged as enabled. Each piece of shared state is read
 * without a null check, so timer, callback, locationManager and activity must be assigned before
 * any listener or the task runs.
 */
package app.location.ui;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.Timer;
import java.util.TimerTask;

public final class LocationFinder {
    /**
     * Read only by LocationTimeoutTask, which queries a provider's last known fix only when its
     * flag is true.
     */
    public boolean gpsEnabled = false;
    public boolean networkEnabled = false;
    public Activity activity;
    public Timer timer;
    public LocationManager locationManager;
    public LocationCallback callback;
    /**
     * Cancelling the timer before reporting keeps a timeout task that has not yet started from
     * reporting a second result.
     */
    public LocationListener gpsListener = new LocationListener() {
        @Override
        public final void onLocationChanged(Location location) {
            timer.cancel();
            callback.onLocationFound(location);
            locationManager.removeUpdates(this);
            // Removing the other provider's listener too ends the race, so a later fix from that
            // provider is not reported.
            locationManager.removeUpdates(networkListener);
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
    };
    /**
     * Mirror of gpsListener with the two providers swapped.
     */
    public LocationListener networkListener = new LocationListener() {
        @Override
        public final void onLocationChanged(Location location) {
            timer.cancel();
            callback.onLocationFound(location);
            locationManager.removeUpdates(this);
            locationManager.removeUpdates(gpsListener);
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
    };

    /**
     * Receives the chosen fix, either from a provider listener or from the Timer's own background
     * thread.
     */
    public abstract static class LocationCallback {
        public abstract void onLocationFound(Location location);
    }

    // Stops listening and falls back to the newest last known location.
    public final class LocationTimeoutTask extends TimerTask {
        /**
         * Both listeners are removed before last known fixes are read. With neither fine nor
         * coarse permission granted, nothing is reported. Example: a GPS fix at time 1000 and a
         * network fix at 900 report GPS, and on equal times the network fix wins.
         */
        @Override
        public final void run() {
            locationManager.removeUpdates(networkListener);
            locationManager.removeUpdates(gpsListener);
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                Location gpsLocation = null;
                Location networkLocation = null;
                if (gpsEnabled) {
                    gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                }
                if (networkEnabled) {
                    networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                }
                // With one non-null fix that fix is reported; with none, the task ends without
                // calling callback.
                if (gpsLocation == null || networkLocation == null) {
                    if (gpsLocation != null) {
                        callback.onLocationFound(gpsLocation);
                        return;
                    }

                    if (networkLocation != null) {
                        callback.onLocationFound(networkLocation);
                        return;
                    }

                    return;
                }
                if (gpsLocation.getTime() > networkLocation.getTime()) {
                    callback.onLocationFound(gpsLocation);
                } else {
                    callback.onLocationFound(networkLocation);
                }
            }
        }
    }
}
