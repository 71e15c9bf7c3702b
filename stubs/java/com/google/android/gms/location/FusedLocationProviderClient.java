// Stand-in for Play services' FusedLocationProviderClient (with the GoogleApi call it inherits), handing on to the
// platform LocationManager: updates come from the gps and network providers, the last location from their last fixes.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    /** The platform listeners of each registered callback; shared, so any client object can remove a callback. */
    private static final Map<LocationCallback, List<LocationListener>> REGISTERED = new IdentityHashMap<>();

    public final Context context;
    public final LocationManager locationManager;

    public FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext();
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * doRead: the one call the app makes through this (mode 0, method key 2414, as getLastLocation builds it): the
     * last location. The task completes
     * with the newest last fix of the enabled providers (null when there is none), or fails without permission.
     */
    public Task doRead(int mode, TaskApiCall call) {
        Task task = new Task();
        try {
            Location newest = null;
            for (String provider : locationManager.getProviders(true)) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (newest == null || last.getTime() > newest.getTime())) {
                    newest = last;
                }
            }
            task.setResult(newest);
        } catch (SecurityException e) {
            task.setException(e);
        }
        return task;
    }

    /**
     * requestLocationUpdates: registers the callback with each of the gps and network providers the device has.
     * Every fix a provider reports reaches the callback on the looper given (no interval throttles it); nothing is
     * delivered before that.
     */
    public final void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        List<LocationListener> listeners = new ArrayList<>();
        List<String> present = locationManager.getAllProviders();
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (!present.contains(provider)) {
                continue;
            }
            LocationListener listener = location -> callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            try {
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener, looper);
                listeners.add(listener);
            } catch (SecurityException | IllegalArgumentException e) {
                // No permission for, or no such, provider: this one delivers nothing.
            }
        }
        synchronized (REGISTERED) {
            REGISTERED.put(callback, listeners);
        }
    }

    /** removeLocationUpdates: the callback receives no further fixes. */
    public final void removeLocationUpdates(LocationCallback callback) {
        List<LocationListener> listeners;
        synchronized (REGISTERED) {
            listeners = REGISTERED.remove(callback);
        }
        if (listeners != null) {
            for (LocationListener listener : listeners) {
                locationManager.removeUpdates(listener);
            }
        }
    }
}
