// Stand-in for Google Maps' Polyline: its delegate keeps the line's state.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.MapDelegate;

public final class Polyline {
    public final MapDelegate.Polyline delegate;

    public Polyline(MapDelegate.Polyline delegate) {
        this.delegate = delegate;
    }
}
