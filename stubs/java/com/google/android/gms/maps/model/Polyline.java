// Stand-in for Google Maps' Polyline: its delegate a keeps the line's state.
package com.google.android.gms.maps.model;

public final class Polyline {
    public final com.google.android.gms.maps.MapDelegate.Polyline delegate;

    public Polyline(com.google.android.gms.maps.MapDelegate.Polyline delegate) {
        delegate = delegate;
    }
}
