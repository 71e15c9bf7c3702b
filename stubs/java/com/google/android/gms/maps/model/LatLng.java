// Stand-in for Google Maps' LatLng: a point, latitude g clamped to [-90, 90], longitude h wrapped into [-180, 180).
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double g;
    public final double h;

    public LatLng(double latitude, double longitude) {
        g = Math.max(-90.0d, Math.min(90.0d, latitude));
        h = -180.0d <= longitude && longitude < 180.0d ? longitude : ((longitude - 180.0d) % 360.0d + 360.0d) % 360.0d - 180.0d;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LatLng && Double.compare(g, ((LatLng) o).g) == 0 && Double.compare(h, ((LatLng) o).h) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(g) * 31 + Double.hashCode(h);
    }

    @Override
    public String toString() {
        return "lat/lng: (" + g + "," + h + ")";
    }
}
