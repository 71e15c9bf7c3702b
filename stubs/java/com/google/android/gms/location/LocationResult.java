// Stand-in for Play services' LocationResult: the fixes g of one update, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

public final class LocationResult {
    public final List<Location> g;

    public LocationResult(List<Location> locations) {
        g = locations;
    }

    /** getLastLocation: the newest fix, or null when there is none. */
    public Location c() {
        return g.isEmpty() ? null : g.get(g.size() - 1);
    }
}
