// Stand-in for Google Maps' PolylineOptions: points g, width h, colour i.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions {
    public final List<LatLng> points = new ArrayList<>();
    public float width;
    public int color;
}
