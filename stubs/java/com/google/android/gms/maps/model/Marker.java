// Stand-in for Google Maps' Marker: its delegate keeps the marker's state.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.MapDelegate;

public final class Marker {
    public final MapDelegate.Marker delegate;

    public Marker(MapDelegate.Marker delegate) {
        this.delegate = delegate;
    }
}
