// Stand-in for Play services' LocationServices as the app touches it: API is read and dropped before a client is made.
package com.google.android.gms.location;

public final class LocationServices {
    public static int API;
}
