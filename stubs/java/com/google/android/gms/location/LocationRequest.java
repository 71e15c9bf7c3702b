// Stand-in for Play services' LocationRequest: priority g of a location request; the
// intervals it is given are not kept, as nothing reads them.
package com.google.android.gms.location;

public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    /** priority */
    public int g = PRIORITY_HIGH_ACCURACY;

    /** setInterval */
    public LocationRequest p(long millis) {
        return this;
    }

    /** setFastestInterval */
    public LocationRequest d(long millis) {
        return this;
    }
}
