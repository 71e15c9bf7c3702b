// Stand-in for Google Maps' MarkerOptions: position, title, snippet and icon.
package com.google.android.gms.maps.model;

public class MarkerOptions {
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;

    /** position */
    public final MarkerOptions position(LatLng position) {
        if (position == null) {
            throw new NullPointerException("marker position must not be null.");
        }
        this.position = position;
        return this;
    }
}
