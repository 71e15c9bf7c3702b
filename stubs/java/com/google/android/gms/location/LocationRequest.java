// Stand-in for Play services' LocationRequest: interval, fastest interval and priority g of a location request.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public long interval;
    public long fastestInterval;
    /** priority */
    public int g = PRIORITY_HIGH_ACCURACY;

    /** setInterval */
    public LocationRequest p(long millis) {
        interval = millis;
        return this;
    }

    /** setFastestInterval */
    public LocationRequest d(long millis) {
        fastestInterval = millis;
        return this;
    }
}
