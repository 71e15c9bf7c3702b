// Stand-in for Google Maps' MarkerOptions: position g, title h, snippet i, icon j.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.LatLng;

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
        position = position;
        return this;
    }
}
