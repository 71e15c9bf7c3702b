// Stand-in for Google Maps' CircleOptions: center g, radius h (metres), stroke width i, stroke colour j, fill colour k.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.LatLng;

public final class CircleOptions {
    public LatLng center;
    public double radius;
    public float strokeWidth;
    public int strokeColor;
    public int fillColor;
}
