// Stand-in for Google Maps' Marker: its delegate a keeps the marker's state.
package com.google.android.gms.maps.model;

public final class Marker {
    public final com.google.android.gms.maps.MapDelegate.Marker delegate;

    public Marker(com.google.android.gms.maps.MapDelegate.Marker delegate) {
        delegate = delegate;
    }
}
