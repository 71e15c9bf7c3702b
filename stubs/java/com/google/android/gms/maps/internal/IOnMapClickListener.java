// Stand-in for Google Maps' IOnMapClickListener, the wrapper that hands a map-click listener to the map
// (MapDelegate.setOnMapClickListener).
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.GoogleMap;

public final class IOnMapClickListener {
    public final GoogleMap.OnMapClickListener listener;

    public IOnMapClickListener(GoogleMap.OnMapClickListener listener) {
        this.listener = listener;
    }
}
