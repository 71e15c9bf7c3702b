// Stand-in for Play services' LocationRequest: the priority of a location request; the
// intervals it is given are not kept, as nothing reads them.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    /** priority */
    public int priority = PRIORITY_HIGH_ACCURACY;

    /** setInterval */
    public LocationRequest setInterval(long millis) {
        return this;
    }

    /** setFastestInterval */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }
}
